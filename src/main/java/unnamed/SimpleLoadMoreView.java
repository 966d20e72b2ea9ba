/*
 * Supplies the layout and the view ids for the loading, failed and end states of a list's
 * load-more footer, and fills its three text views when the adapter binds it. Texts given through
 * the two setters replace the defaults, and the failure text gets a suffix added.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syvetor.basis.R;

public class SimpleLoadMoreView extends CustomLoadMoreView {

    private String failText;
    private String noMoreDataText2;

    @Override
    public void setNoMoreDataText(String noMoreDataText) {
        this.noMoreDataText2 = noMoreDataText;
    }

    @Override
    public void setFailPrompt(String failText) {
        this.failText = failText;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        // Each text is reset to its default first, so a null or empty custom text brings back the
        // default on the next bind.
        holder.setText(R.id.tv_no_more_data, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(noMoreDataText2)) {
            holder.setText(R.id.tv_no_more_data, noMoreDataText2);
        }
        holder.setText(R.id.tv_fail_prompt, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(failText)) {
            holder.setText(R.id.tv_fail_prompt, failText + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        holder.setText(R.id.loading_text, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // The texts are set before the superclass binding runs.
        super.convert(holder);
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;//加载中
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;//加载失败
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;//全部加载完成
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_simple_load_more2;
    }
}
