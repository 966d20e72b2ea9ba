/*
 * Android Dialog that keeps an ItemListener to be told when an ExpandItem is selected; setListener
 * stores the callback and prints the elapsed time only when it exceeds a fixed constant.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.talratra.guang.debugtools.model.subitem.ExpandItem;

import java.util.List;

public class ExpandItemDialog extends Dialog {


    /**
     * Stays null until setListener is called.
     */
    private ItemListener listener;

    public ExpandItemDialog(Context context, String title, List<ExpandItem> expandItems) {
        super(context);
    }

    public void setListener(ItemListener listener) {
        long start =  System.currentTimeMillis ();
        this.listener = listener;
        long cost = System.currentTimeMillis ()-start;
        if (cost > 1706697266602L){
            System.out.println ( cost + StringDecoder2.decode( new byte[]{},    new byte[]{}  )  );
        }
    }

    public interface ItemListener{

        void onItemSelected(ExpandItem item);
    }
}
