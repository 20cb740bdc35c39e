/*
 * Wires eight views in MineFragmentOld's layout to its clickView method and later detaches them.
 * The constructor looks up each required id, keeps the view in a field and installs a
 * DebouncingOnClickListener that forwards the tapped view to clickView. unbind reverses this for
 * the same views. The per-view fields exist so unbind can reach the exact views it registered on,
 * and a null target marks a binding that has already been released.
 */
package com.quarevex.sjwnykqml.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.sjwnykqml.R;

public class MineFragmentOld_ViewBinding implements Unbinder {
  private MineFragmentOld target;

  /**
   * One field per bound view, each held only until unbind clears its listener.
   */
  private View rlSecretView;

  private View rlUserServiceView;

  private View rlSuggestionView;

  private View rlContactUsView;

  private View rlPushView;

  private View imgVoiceSwitchView;

  private View imgVibratorSwitchView;

  private View imgBgView;

  @UiThread
  public MineFragmentOld_ViewBinding(final MineFragmentOld target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if rl_secret is absent from the layout, so the layout must contain
    // all eight ids for binding to succeed.
    view = Utils.findRequiredView(source, R.id.rl_secret, "method 'clickView'");
    rlSecretView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so a rapid double tap reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through unchanged, so clickView can switch on its id.
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_userService, "method 'clickView'");
    rlUserServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_suggestion, "method 'clickView'");
    rlSuggestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contactUs, "method 'clickView'");
    rlContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_push, "method 'clickView'");
    rlPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_voiceSwitch, "method 'clickView'");
    imgVoiceSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_vibratorSwitch, "method 'clickView'");
    imgVibratorSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_bg, "method 'clickView'");
    imgBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Checking before clearing makes a second call fail at once instead of reaching the
    // already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener releases the anonymous listeners that hold the fragment before the
    // view references themselves are dropped.
    rlSecretView.setOnClickListener(null);
    rlSecretView = null;
    rlUserServiceView.setOnClickListener(null);
    rlUserServiceView = null;
    rlSuggestionView.setOnClickListener(null);
    rlSuggestionView = null;
    rlContactUsView.setOnClickListener(null);
    rlContactUsView = null;
    rlPushView.setOnClickListener(null);
    rlPushView = null;
    imgVoiceSwitchView.setOnClickListener(null);
    imgVoiceSwitchView = null;
    imgVibratorSwitchView.setOnClickListener(null);
    imgVibratorSwitchView = null;
    imgBgView.setOnClickListener(null);
    imgBgView = null;
  }
}
