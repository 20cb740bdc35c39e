/*
 * Connects FunsFragment's three annotated fields to views in the inflated layout and later clears
 * them. The constructor fills the fields, unbind sets them to null, and a second unbind throws.
 */
package com.quarevex.sjwnykqml.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevex.sjwnykqml.R;

public class FunsFragment_ViewBinding implements Unbinder {
  private FunsFragment target;

  @UiThread
  public FunsFragment_ViewBinding(FunsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // has a different type.
    target.gv_funs = Utils.findRequiredViewAsType(source, R.id.gv_funs, "field 'gv_funs'", GridView.class);
    target.gv_funs2 = Utils.findRequiredViewAsType(source, R.id.gv_funs2, "field 'gv_funs2'", GridView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunsFragment target = this.target;
    // The target field doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv_funs = null;
    target.gv_funs2 = null;
    target.frameLayout = null;
  }
}
