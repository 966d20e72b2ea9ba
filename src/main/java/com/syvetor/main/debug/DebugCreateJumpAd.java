/*
 * Builds a debug page with one text field. Entering a position id builds an AdRequest and asks the
 * component manager's ad provider for an ad, then loads it.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.AdInstance;
import unnamed.AdRequest;

/** The debug menu's page that loads the ad of a position id entered by hand, through the ad provider. */
public class DebugCreateJumpAd {

    public DebugModel getDebugModel(Context context) {
        return DebugModel.newDebugModel(context, "Ad").appendItem(DebugModelItemEditFac.createItem(
                new DebugModelItemEditFac.DebugModelItemEdit("", "Load ad", "position id", "") {
                    @Override
                    public boolean onChangeValue(Context context, String value) {
                        AdRequest request = new AdRequest();
                        request.setPosId(value);
                        request.setContext(context);
                        // The activity is set only when the field's context is an Activity;
                        // otherwise the request carries just the context.
                        if (context instanceof Activity) request.setActivity((Activity) context);
                        AdInstance ad = ComponentManager.Companion.getInstance().getAdProvider().createAd(request);
                        // When the provider returns no ad, the edit reports false and nothing is
                        // loaded.
                        if (ad == null) return false;
                        ad.loadAd();
                        return true;
                    }
                }));
    }
}
