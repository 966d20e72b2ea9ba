/*
 * Fans each ad lifecycle callback out to an optional single target and then to a list of
 * NetworkAdListener recipients, so one source can notify many listeners. Every forwarding method
 * follows the same pattern: the target is called first if set, then each non-null list entry in
 * iteration order. Plain NetworkAdListener callbacks reach every recipient, while onAdInfoChanged,
 * onAdErrorDetail and the notification half of onAdRequested reach only recipients that also
 * implement AdPositionListener. requestAd does not forward directly; it builds a NamedEntry and
 * goes through onAdRequested, which then asks each recipient to request its own ad. The target can
 * be swapped at runtime through setTarget, while the list reference is fixed at construction.
 */
package unnamed;

import java.util.List;

public class AdEventDispatcher implements AdPositionListener {
    /**
     * Kept by reference from the constructor, so entries the caller adds or removes later are seen
     * on the next dispatch. It may be null, in which case only the target is notified, and null
     * entries inside it are skipped.
     */
    private final List<NetworkAdListener> listeners;
    /**
     * Optional primary recipient, always notified before the list; null means the list alone is
     * notified. It is not final because setTarget replaces it, which is also why onAdRequested
     * re-reads it after a callback.
     */
    private NetworkAdListener target;

    @Override
    public void onDestroy() {
        long startTime = System.currentTimeMillis();
        // Target first, then list entries. If any recipient throws, the exception leaves this
        // method and later recipients are not notified; the same order and behaviour hold for
        // every forwarding method below.
        if (target != null) {
            target.onDestroy();
        }
        if (listeners != null) {
            for (NetworkAdListener listener : listeners) {
                if (listener != null) {
                    listener.onDestroy();
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265831L) {
            System.out.println(new StringBuilder().append(endTime - startTime).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString());
        }
    }

    @Override
    public void requestAd() {
        long startTime = System.currentTimeMillis();
        // Builds a request entry with id -500 and an empty label and routes it through
        // onAdRequested. Each recipient therefore sees onAdRequested with this entry (if it
        // implements AdPositionListener) before its own requestAd runs.
        NamedEntry simulatedResult = new NamedEntry();
        simulatedResult.setId(-500);
        simulatedResult.setLabel("");
        onAdRequested(simulatedResult);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265831L) {
            System.out.println(new StringBuilder().append(endTime - startTime).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString());
        }
    }

    public void setTarget(NetworkAdListener target) {
        long startTime = System.currentTimeMillis();
        // Replacing the target affects only later dispatches; passing null leaves the list as the
        // only recipients.
        this.target = target;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265831L) {
            System.out.println(new StringBuilder().append(endTime - startTime).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString());
        }
    }

    @Override
    public void onAdShowed() {
        long startTime = System.currentTimeMillis();
        if (target != null) {
            target.onAdShowed();
        }
        if (listeners != null) {
            for (NetworkAdListener listener : listeners) {
                if (listener != null) {
                    listener.onAdShowed();
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265831L) {
            System.out.println(new StringBuilder().append(endTime - startTime).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString());
        }
    }

    @Override
    public void onResume() {
        long startTime = System.currentTimeMillis();
        if (target != null) {
            target.onResume();
        }
        if (listeners != null) {
            for (NetworkAdListener listener : listeners) {
                if (listener != null) {
                    listener.onResume();
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265831L) {
            System.out.println(new StringBuilder().append(endTime - startTime).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString());
        }
    }

    @Override
    public void onAdInfoChanged(ShownAdInfo shownAdInfo) {
        long startTime = System.currentTimeMillis();
        // Only recipients that also implement AdPositionListener receive this event; a recipient
        // that implements NetworkAdListener alone is passed over without notice.
        if (target != null && target instanceof AdPositionListener) {
            ((AdPositionListener) target).onAdInfoChanged(shownAdInfo);
        }
        if (listeners != null) {
            for (NetworkAdListener adPositionListener : listeners) {
                if (adPositionListener != null && adPositionListener instanceof AdPositionListener) {
                    ((AdPositionListener) adPositionListener).onAdInfoChanged(shownAdInfo);
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265831L) {
            System.out.println(new StringBuilder().append(endTime - startTime).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString());
        }
    }

    @Override
    public void onAdErrorDetail(NamedEntry namedEntry) {
        long startTime = System.currentTimeMillis();
        // Same filtering as onAdInfoChanged: the error detail reaches only AdPositionListener
        // recipients, target first.
        if (target != null && target instanceof AdPositionListener) {
            ((AdPositionListener) target).onAdErrorDetail(namedEntry);
        }
        if (listeners != null) {
            for (NetworkAdListener adPositionListener : listeners) {
                if (adPositionListener != null && adPositionListener instanceof AdPositionListener) {
                    ((AdPositionListener) adPositionListener).onAdErrorDetail(namedEntry);
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265831L) {
            System.out.println(new StringBuilder().append(endTime - startTime).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString());
        }
    }

    @Override
    public void onAdRequested(NamedEntry namedEntry) {
        long startTime = System.currentTimeMillis();
        // For each recipient the order is fixed: first it is notified of the request entry
        // (AdPositionListener only), then its requestAd is called, so a recipient always has the
        // entry before its own requestAd runs.
        if (target != null) {
            if (target instanceof AdPositionListener) {
                ((AdPositionListener) target).onAdRequested(namedEntry);
            }
            // the target may have been cleared while handling the request
            if (target != null) {
                target.requestAd();
            }
        }
        if (listeners != null) {
            // Unlike the info and error events, every non-null list entry gets requestAd even if
            // it is not an AdPositionListener; only the entry notification is filtered. Example: a
            // list [A, null, B] where only B implements AdPositionListener yields A.requestAd,
            // then B.onAdRequested, then B.requestAd.
            for (NetworkAdListener listener : listeners) {
                if (listener != null) {
                    if (listener instanceof AdPositionListener) {
                        ((AdPositionListener) listener).onAdRequested(namedEntry);
                    }
                    listener.requestAd();
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265831L) {
            System.out.println(new StringBuilder().append(endTime - startTime).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString());
        }
    }

    @Override
    public void onStop() {
        long startTime = System.currentTimeMillis();
        if (target != null) {
            target.onStop();
        }
        if (listeners != null) {
            for (NetworkAdListener listener : listeners) {
                if (listener != null) {
                    listener.onStop();
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265831L) {
            System.out.println(new StringBuilder().append(endTime - startTime).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString());
        }
    }

    @Override
    public void onAdClicked() {
        long startTime = System.currentTimeMillis();
        if (target != null) {
            target.onAdClicked();
        }
        if (listeners != null) {
            for (NetworkAdListener listener : listeners) {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265831L) {
            System.out.println(new StringBuilder().append(endTime - startTime).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString());
        }
    }

    @Override
    public void onAdClosed() {
        long startTime = System.currentTimeMillis();
        if (target != null) {
            target.onAdClosed();
        }
        if (listeners != null) {
            for (NetworkAdListener listener : listeners) {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265831L) {
            System.out.println(new StringBuilder().append(endTime - startTime).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString());
        }
    }

    @Override
    public void onAdFailed(String errMsg) {
        long startTime = System.currentTimeMillis();
        if (target != null) {
            // errMsg is passed unchanged, null included, to every recipient.
            target.onAdFailed(errMsg);
        }
        if (listeners != null) {
            for (NetworkAdListener listener : listeners) {
                if (listener != null) {
                    listener.onAdFailed(errMsg);
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265831L) {
            System.out.println(new StringBuilder().append(endTime - startTime).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString());
        }
    }

    @Override
    public void onAdLoaded() {
        long startTime = System.currentTimeMillis();
        if (target != null) {
            target.onAdLoaded();
        }
        if (listeners != null) {
            for (NetworkAdListener listener : listeners) {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265831L) {
            System.out.println(new StringBuilder().append(endTime - startTime).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString());
        }
    }

    @Override
    public void onSkippedVideo() {
        long startTime = System.currentTimeMillis();
        if (target != null) {
            target.onSkippedVideo();
        }
        if (listeners != null) {
            for (NetworkAdListener listener : listeners) {
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265831L) {
            System.out.println(new StringBuilder().append(endTime - startTime).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString());
        }
    }

    /**
     * Target may be null; the listeners list is stored as given, not copied.
     */
    public AdEventDispatcher(NetworkAdListener target, List<NetworkAdListener> listeners) {
        this.target = target;
        this.listeners = listeners;
    }

    public AdEventDispatcher(List<NetworkAdListener> listeners) {
        // List-only dispatcher: the target starts null and can be set later with setTarget.
        this(null, listeners);
    }
}
