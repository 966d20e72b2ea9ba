package com.talratra.guang.debugtools.model.subitem;

import android.content.Context;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;

/** Makes the debug items that edit a value. */
public class DebugModelItemEditFac {

    /** A value that the debug screen edits: shown with its current value, title and hint; the item saves it. */
    public abstract static class DebugModelItemEdit implements IDebugModelItemSetting {
        private final String value;
        private final String title;
        private final String hint;
        private final String summary;

        public DebugModelItemEdit(String value, String title, String hint, String summary) {
            this.value = value;
            this.title = title;
            this.hint = hint;
            this.summary = summary;
        }

        public String getValue() {
            return value;
        }

        public String getTitle() {
            return title;
        }

        public String getHint() {
            return hint;
        }

        public String getSummary() {
            return summary;
        }

        /** Takes the edited value; true when it was taken. */
        public abstract boolean onChangeValue(Context context, String value);

        /** An edit of a test setting (an address to open instead of the configured one). */
        public abstract static class JumpTestISettingEdit extends DebugModelItemEdit {
            public JumpTestISettingEdit(String value, String title, String hint, String summary) {
                super(value, title, hint, summary);
            }
        }
    }

    public static DebugModelItem<DebugModelItemEdit> createItem(DebugModelItemEdit edit) {
        DebugModelItem<DebugModelItemEdit> item = new DebugModelItem<>();
        item.setIDebugModelItemSetting(edit);
        return item;
    }
}
