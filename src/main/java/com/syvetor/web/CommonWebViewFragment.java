/*
 * A base fragment for pages shown in a web view. Once the view is created, it finds the first
 * QuanWebView in its layout and attaches this fragment as the JS injector, then loads the KEY_URL
 * argument. The fragment's resume, pause and view destruction are passed on to that web view, and
 * each call is skipped when the layout has none.
 */
package com.syvetor.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.web.view.QuanWebView;

import unnamed.InjectJsContainer;
import unnamed.StringDecoder2;

/** A fragment that shows a page in the QuanWebView of its layout; the page's address is the argument {@link #KEY_URL}. */
public abstract class CommonWebViewFragment extends LayoutBaseFragment implements InjectJsContainer {

    /**
     * The argument key under which the page address is read in onViewCreated().
     */
    public static final String KEY_URL = StringDecoder2.decode(new byte[]{}, new byte[]{});

    protected QuanWebView mQuanWebView;

    /**
     * No load listener is passed: only this fragment goes in, as the injector.
     */
    public void initWebView(@NonNull View view) {
        mQuanWebView = findQuanWebView(view);
        if (mQuanWebView != null) {
            mQuanWebView.attachWebInterface(null, this);
        }
    }

    /**
     * Searches depth-first in child order and returns the first QuanWebView found, which may be
     * the view itself. Returns null when the layout holds none.
     */
    private static QuanWebView findQuanWebView(View view) {
        if (view instanceof QuanWebView) {
            return (QuanWebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                QuanWebView found = findQuanWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWebView(view);
        // When there are no arguments or the address is null or empty, no page is loaded.
        String url = getArguments() == null ? null : getArguments().getString(KEY_URL);
        if (mQuanWebView != null && !TextUtils.isEmpty(url)) {
            mQuanWebView.loadUrl(url);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mQuanWebView != null) {
            mQuanWebView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mQuanWebView != null) {
            mQuanWebView.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        // The web view is destroyed before super.onDestroyView() runs.
        if (mQuanWebView != null) {
            mQuanWebView.onDestroy();
        }
        super.onDestroyView();
    }
}
