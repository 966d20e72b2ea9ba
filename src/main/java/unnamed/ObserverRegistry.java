/*
 * Extends the standard Observable and keeps a parallel list of its observers so they can be read
 * back, which Observable itself does not expose. Adding and clearing update both the superclass
 * set and this list under the same object lock. notifyObservers marks the object as changed first,
 * so every call reaches the registered observers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ObserverRegistry extends Observable{
    /**
     * Mirrors the observers registered through addObserver, without duplicates and in insertion
     * order.
     */
    private final List<Observer> observers = new ArrayList<>();
    @Override
    public synchronized void addObserver(Observer observer) {
        long nowTs = System.currentTimeMillis();
        super.addObserver(observer);
        if (observer== null){
            long nowTs2 = System.currentTimeMillis();
            long spendTime = nowTs2 - nowTs;
            if (spendTime > 1706697265867L) {
                System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return;
        }

        // contains uses equals, like Observable's own duplicate check, so an observer added twice
        // appears once in the list.
        if (!observers.contains(observer)){
            observers.add(observer);
        }
        long nowTs2 = System.currentTimeMillis();
        long spendTime = nowTs2 - nowTs;
        if (spendTime > 1706697265867L) {
            System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public synchronized void deleteObservers() {
        long nowTs = System.currentTimeMillis();
        super.deleteObservers();
        observers.clear();
        long nowTs2 = System.currentTimeMillis();
        long spendTime = nowTs2 - nowTs;
        if (spendTime > 1706697265867L) {
            System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public List<Observer> getObservers() {
        long nowTs = System.currentTimeMillis();
        // The live internal list is returned, not a copy, so callers see later additions and
        // clears.
        List<Observer> observer = observers;
        long nowTs2 = System.currentTimeMillis();
        long spendTime = nowTs2 - nowTs;
        if (spendTime > 1706697265867L) {
            System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return observer;
    }

    @Override
    public void notifyObservers(Object arg) {
        long nowTs = System.currentTimeMillis();
        // Observable.notifyObservers does nothing unless the changed flag is set. Setting it here
        // means each call notifies, and the superclass clears the flag again afterwards.
        setChanged();
        super.notifyObservers(arg);
        long nowTs2 = System.currentTimeMillis();
        long spendTime = nowTs2 - nowTs;
        if (spendTime > 1706697265867L) {
            System.out.println(spendTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

}
