/*
 * Supports a debug settings page for the answer feature. createDebugModel builds a model holding
 * one editable item that starts with the stored test web URL. When a new value is entered, the
 * item's callback passes it to setAnswerWebUrl, which writes it into the PropertyStore singleton.
 * getAnswerWebUrl and isAnswerDebugEnabled read their values from that same store.
 */
package com.syvetor.answer.debug;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.AppUtils3;
import unnamed.PropertyStore;
import unnamed.StringDecoder2;

public class AnswerDebug {

    private static final String debugTitle = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String debugSummary = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String answerWebUrlKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * 答题测试地址
     */
    public static String getAnswerWebUrl() {
        // Returns an empty string when nothing has been saved under the key.
        return PropertyStore.getInstance().getString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
    }

    public static DebugModel createDebugModel() {

        DebugModelItem answerWebUrl = DebugModelItemEditFac.createItem(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(getAnswerWebUrl(), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})) {
            @Override
            public boolean onChangeValue(Context context, String debugString) {
                // The entered text is stored as typed, with no checks, and the callback then
                // returns true.
                setAnswerWebUrl(debugString);
                return true;
            }
        });

        // Each call builds a new model on the application context, holding only the URL item.
        DebugModel debugModel = DebugModel
                .newDebugModel(AppUtils3.getApplication(), StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .appendItem(answerWebUrl);
        return debugModel;
    }

    public static void setAnswerWebUrl(String answerWebUrl) {
        saveAnswerWebUrl(answerWebUrl);
    }

    private static void saveFlag(String flag) {
        PropertyStore.getInstance().putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), flag);
    }

    private static void saveAnswerWebUrl(String answerWebUrl) {
        PropertyStore.getInstance().putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), answerWebUrl);
    }

    public static boolean isAnswerDebugEnabled() {
        // Boolean.parseBoolean yields true only for the text true, in any letter case, so any
        // other stored value, including null, reads as false.
        return Boolean.parseBoolean(PropertyStore.getInstance().getString(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})));
    }

}
