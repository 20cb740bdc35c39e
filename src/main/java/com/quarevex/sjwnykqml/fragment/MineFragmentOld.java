/*
 * Shows a settings page with three on/off switches, links to contact, suggestion and two web
 * pages, and a feed ad. Each switch's selected state is loaded from SharePreferenceUtils in
 * onCreateView; when tapped, it is flipped and written straight back, so the stored value and the
 * icon stay in step. Clicks arrive through ButterKnife: bind attaches the
 * MineFragmentOld_ViewBinding listeners, which forward each tap to clickView, and onDestroy
 * removes them through the stored Unbinder.
 */
package com.quarevex.sjwnykqml.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;
import com.quarevex.sjwnykqml.R;
import com.quarevex.sjwnykqml.activity.ContactUsActivity;
import com.quarevex.sjwnykqml.activity.SuggestionActivity;
import com.quarevex.sjwnykqml.activity.WebViewActivity;
import com.quarevex.sjwnykqml.adUtils.FeedAdUtils;
import com.quarevex.sjwnykqml.utils.SharePreferenceUtils;

public class MineFragmentOld extends Fragment {
    public ImageView img_switch;
    public ImageView mVoiceSwitch;
    public ImageView mVibratorSwitch;
    public View adTestView;
    public int clickTest=0;
    public FrameLayout frameLayout;
    public Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, null);
        // Binding only wires click listeners; the view fields below are looked up by hand because
        // they carry no BindView annotation.
        unbinder = ButterKnife.bind(this, view);
        frameLayout = view.findViewById(R.id.frameLayout);
        img_switch = view.findViewById(R.id.img_switch);
        mVoiceSwitch = view.findViewById(R.id.img_voiceSwitch);
        mVibratorSwitch = view.findViewById(R.id.img_vibratorSwitch);
        adTestView = view.findViewById(R.id.img_bg);
        View pushView = view.findViewById(R.id.rl_push);
        // rl_push is made visible here whatever its layout default, so the push switch row is
        // shown.
        pushView.setVisibility(View.VISIBLE);
       FeedAdUtils feedAdUtils = new FeedAdUtils(getActivity());
       // The ad callback ignores every outcome, errors included.
       feedAdUtils.showAD(frameLayout, 1, "我的页信息流", new ADSDKListener() {
           @Override
           public void error(int code, String eMsg) {
           }

           @Override
           public void success() {
           }

           @Override
           public void skip() {
           }

           @Override
           public void show() {
           }
       });
        // Reading the stored state after inflation makes the icons reflect earlier choices each
        // time the view is recreated.
        img_switch.setSelected(SharePreferenceUtils.getPushStatus(getActivity()));
        mVoiceSwitch.setSelected(SharePreferenceUtils.getVoiceStatus(getActivity()));
        mVibratorSwitch.setSelected(SharePreferenceUtils.getVibratorStatus(getActivity()));
        return view;
    }

    @OnClick({R.id.rl_push, R.id.rl_suggestion, R.id.rl_secret, R.id.img_bg, R.id.rl_userService,R.id.rl_contactUs,R.id.img_voiceSwitch,R.id.img_vibratorSwitch})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.rl_push: // 推送
                // Toggles first and then saves the new isSelected value, so an unselected icon
                // becomes selected and true is persisted.
                img_switch.setSelected(!img_switch.isSelected());
                SharePreferenceUtils.savePushStatus(getActivity(),img_switch.isSelected());
                break;
            case R.id.rl_contactUs:
                startActivity(new Intent(getActivity(), ContactUsActivity.class));
                break;
            case R.id.rl_suggestion:
                startActivity(new Intent(getActivity(), SuggestionActivity.class));
                break;
            case R.id.rl_userService:
                // The integer selects the page inside WebViewActivity: 0 for the user-service row,
                // 1 for the secret row.
                WebViewActivity.goWebView(getActivity(), 0);
                break;
            case R.id.rl_secret:
                WebViewActivity.goWebView(getActivity(), 1);
                break;
            case R.id.img_bg:

                break;
            case R.id.img_voiceSwitch:
                mVoiceSwitch.setSelected(!mVoiceSwitch.isSelected());
                SharePreferenceUtils.saveVoiceStatus(getActivity(),mVoiceSwitch.isSelected());
                break;
            case R.id.img_vibratorSwitch:
                mVibratorSwitch.setSelected(!mVibratorSwitch.isSelected());
                SharePreferenceUtils.saveVibratorStatus(getActivity(),mVibratorSwitch.isSelected());
                break;

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy removes the eight click listeners; unbinding twice
        // throws IllegalStateException.
        unbinder.unbind();
    }
}
