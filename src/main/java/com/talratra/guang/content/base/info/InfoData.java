package com.talratra.guang.content.base.info;

import android.view.View;

import com.talratra.guang.content.base.ContentType;

/** An item of a content feed: its title and kinds, and the impression and click it reports. */
public interface InfoData {
    void onImpression(View view);

    void onClick(View view);

    String getTitle();

    ContentType getType();

    InfoType getInfoType();
}
