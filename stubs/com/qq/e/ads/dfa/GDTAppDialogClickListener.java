// Stand-in for the GDT ad SDK: the button callback of its open-or-install dialog.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int button);
}
