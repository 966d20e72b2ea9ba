/*
 * Supplies the footer for the adapter library's load-more feature: the layout, the view ids for
 * the loading, failed and ended states, and the text of three labels. Caller-set texts replace the
 * built-in defaults each time the footer binds.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.syvetor.basis.R;

public class CustomLoadMoreView extends LoadMoreView {
    /**
     * Replaces the default "no more data" label when it is non-empty; null or "" keeps the
     * default.
     */
    private String noMoreDataText;
    /**
     * Fail text, shown followed by a decoded suffix, only when it is non-empty.
     */
    private String failPrompt;

    public void setNoMoreDataText(String text) {
        this.noMoreDataText = text;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_simple_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        // All three labels are reset to their defaults on every bind, so clearing a custom text
        // later restores the default at the next bind.
        holder.setText(R.id.loading_text, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        holder.setText(R.id.tv_fail_prompt, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        holder.setText(R.id.tv_no_more_data, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(noMoreDataText)) {
            holder.setText(R.id.tv_no_more_data, noMoreDataText);
        }
        if (!TextUtils.isEmpty(failPrompt)) {
            holder.setText(R.id.tv_fail_prompt, failPrompt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // The base class then picks which state view is visible from the current load-more status,
        // after the texts are in place.
        super.convert(holder);
    }

    public void setFailPrompt(String prompt) {
        this.failPrompt = prompt;
    }

}
