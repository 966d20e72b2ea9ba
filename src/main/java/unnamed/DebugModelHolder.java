/*
 * Holds one process-wide list of DebugModel objects behind a lazily created singleton. getInstance
 * builds the instance on its first call using double-checked locking on the class, and every later
 * caller shares that same object and list. clearModels and getModels work on that list. Each
 * public method times itself and prints only when the elapsed time exceeds a fixed constant.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;

import java.util.ArrayList;
import java.util.List;

public class DebugModelHolder {
    /**
     * volatile makes the unlocked first check see a fully constructed instance once another thread
     * has published it.
     */
    private static volatile DebugModelHolder instance;

    public static DebugModelHolder getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        DebugModelHolder holder;

        if (instance == null) {
            synchronized (DebugModelHolder.class) {
                // Second check inside the lock: when two threads both pass the outer check, only
                // the first to get the lock creates the instance.
                if (instance == null) {
                    // The context is used only on this first creation; contexts passed on later
                    // calls are ignored.
                    instance = new DebugModelHolder(context);
                }
            }
        }
        holder = instance;
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1706697266601L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return holder;
    }

    /**
     * A plain ArrayList with no synchronization, shared by every caller of the singleton.
     */
    private List<DebugModel> models = new ArrayList<>();

    private DebugModelHolder(Context context) {
        
    }

    public DebugModelHolder clearModels() {
        long startTime = System.currentTimeMillis();

        models.clear();
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1706697266601L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Returns the holder so calls can be chained.
        return this;
    }

    public DebugModelHolder addModel(DebugModel model) {
        long startTime = System.currentTimeMillis();

        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1706697266601L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public void refresh() {
        long startTime = System.currentTimeMillis();
        
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1706697266601L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void removeModel(DebugModel model) {
        long startTime = System.currentTimeMillis();
        
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1706697266601L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public List<DebugModel> getModels() {
        long startTime = System.currentTimeMillis();

        // Returns the live list rather than a copy, so changes made by callers show up in the
        // holder's list.
        List<DebugModel> list = models;
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1706697266601L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return list;
    }

    public DebugModel findModel(long id) {
        long startTime = System.currentTimeMillis();
        
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1706697266601L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return null;
    }
}
