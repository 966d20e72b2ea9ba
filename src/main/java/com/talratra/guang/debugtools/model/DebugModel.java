/*
 * Builds a debug screen by chaining appendItem calls on a model made by newDebugModel; the items
 * keep their insertion order.
 */
package com.talratra.guang.debugtools.model;

import android.content.Context;

import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import java.util.ArrayList;
import java.util.List;

/** One screen of the debug menu: a title and its items. */
public class DebugModel {

    private final String title;
    private final List<DebugModelItem> items = new ArrayList<>();

    private DebugModel(String title) {
        this.title = title;
    }

    public static DebugModel newDebugModel(Context context, String title) {
        return new DebugModel(title);
    }

    /**
     * Returns this so calls can chain; duplicates and null are added as given.
     */
    public DebugModel appendItem(DebugModelItem item) {
        items.add(item);
        return this;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the live list, so changes the caller makes change this model.
     */
    public List<DebugModelItem> getItems() {
        return items;
    }
}
