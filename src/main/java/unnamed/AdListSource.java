package unnamed;

import androidx.annotation.MainThread;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Comparator;
import java.util.List;

/** Builds a position's ranked candidate list (AdListLoader, EcpmAdLoader): build, sort by ecpm, filter, load. */
public interface AdListSource {
    void setPositionConfig(PositionConfigBean config);

    void setLogTags(String logTag, String logPrefix);

    List<AdCandidate> buildAdItems();

    List<AdCandidate> sortAds(List<AdCandidate> list, Comparator<AdCandidate> comparator);

    List<AdCandidate> filterAds(List<AdCandidate> list);

    List<AdCandidate> rankByEcpm(List<AdCandidate> list);

    void loadAds(@MainThread LoadedListCallback<List<AdCandidate>> callback);
}
