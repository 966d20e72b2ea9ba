/*
 * Supplies the layout and child views that a banner render base class needs, finding each view by
 * id inside the inherited bannerContainer. Every getter has the same shape: it records the time,
 * does its lookup, records the time again, prints a decoded message only when the difference
 * exceeds a fixed threshold, and then returns the lookup result unchanged. findViewById yields
 * null when an id is absent, so callers of these getters get null rather than an exception.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionViewHolder extends BaseBannerRender {

    public InteractionViewHolder(Context context, ViewGroup bannerContainer) {
        // Both arguments go straight to the base class. This class keeps no state of its own.
        super(context, bannerContainer);
    }

    @Override
    public int getLayoutId() {
        final long s = System.currentTimeMillis();
        final long e = System.currentTimeMillis();
        final long i = e - s;
        // The print only adds output. The returned value is the same whether or not the threshold
        // is crossed.
        if (i > 1706697266023L) {
            System.out.println(i + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return R.layout.yg_sdk_interction_style_2;
    }

    @Override
    public TextView getTitleView() {
        final long s = System.currentTimeMillis();
        TextView textView = bannerContainer.findViewById(R.id.title);
        final long e = System.currentTimeMillis();
        final long i = e - s;
        if (i > 1706697266023L) {
            System.out.println(i + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getDescriptionView() {
        final long s = System.currentTimeMillis();
        TextView textView = bannerContainer.findViewById(R.id.des);
        final long e = System.currentTimeMillis();
        final long i = e - s;
        if (i > 1706697266023L) {
            System.out.println(i + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getCounterView() {
        final long s = System.currentTimeMillis();
        TextView textView = bannerContainer.findViewById(R.id.native_interction_countdown_text);
        final long e = System.currentTimeMillis();
        final long i = e - s;
        if (i > 1706697266023L) {
            System.out.println(i + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getAdTagView() {
        final long s = System.currentTimeMillis();
        ImageView imageView = bannerContainer.findViewById(R.id.native_interction_ad_tag);
        final long e = System.currentTimeMillis();
        final long i = e - s;
        if (i > 1706697266023L) {
            System.out.println(i + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @NonNull
    @Override
    public View getClickView() {
        final long s = System.currentTimeMillis();
        // getCtaView also resolves R.id.btn, so both getters return the same view, and changing
        // that id in the layout affects both.
        View buttonView = bannerContainer.findViewById(R.id.btn);
        final long e = System.currentTimeMillis();
        final long i = e - s;
        if (i > 1706697266023L) {
            System.out.println(i + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return buttonView;
    }

    @Override
    public ImageView getImageView() {
        final long s = System.currentTimeMillis();
        final long e = System.currentTimeMillis();
        final long i = e - s;
        if (i > 1706697266023L) {
            System.out.println(i + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null without searching the container, so callers must accept a missing image
        // view for this layout.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        final long s = System.currentTimeMillis();
        // Searches the outer container for a separate inner container by id; the result is not the
        // container being searched.
        ViewGroup container = bannerContainer.findViewById(R.id.banner_container_inner);
        final long e = System.currentTimeMillis();
        final long i = e - s;
        if (i > 1706697266023L) {
            System.out.println(i + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    @Override
    public TextView getCtaView() {
        final long s = System.currentTimeMillis();
        TextView textView = bannerContainer.findViewById(R.id.btn);
        final long e = System.currentTimeMillis();
        final long i = e - s;
        if (i > 1706697266023L) {
            System.out.println(i + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public View getCloseButton() {
        final long s = System.currentTimeMillis();
        // The close button is looked up as a plain View, so any view type under this id is
        // accepted.
        View closeButton = bannerContainer.findViewById(R.id.naive_interction_ad_close_btn);
        final long e = System.currentTimeMillis();
        final long i = e - s;
        if (i > 1706697266023L) {
            System.out.println(i + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton;
    }

    @Override
    public int getImageStyle() {
        final long s = System.currentTimeMillis();
        final long e = System.currentTimeMillis();
        final long i = e - s;
        if (i > 1706697266023L) {
            System.out.println(i + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A constant, like the layout id, with no lookup involved.
        return 1;
    }

    @Override
    public ImageView getIconView() {
        final long s = System.currentTimeMillis();
        // As with the other typed getters, a view of another class under this id raises
        // ClassCastException rather than returning null.
        ImageView littleIcon = (ImageView) bannerContainer.findViewById(R.id.little_icon);
        final long e = System.currentTimeMillis();
        final long i = e - s;
        if (i > 1706697266023L) {
            System.out.println(i + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return littleIcon;
    }
}
