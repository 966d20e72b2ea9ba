package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A position's listener, as the network tests watch it: the show, video-end, reward and close events in order. */
class RecordingAdListener implements NetworkAdListener {
    final List<String> events = new ArrayList<>();

    @Override
    public void onAdShowed() {
        events.add("showed");
    }

    @Override
    public void onVideoFinish() {
        events.add("video end");
    }

    @Override
    public void onRewardFinish() {
        events.add("reward");
    }

    @Override
    public void onAdClosed() {
        events.add("closed");
    }
}
