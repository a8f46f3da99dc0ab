/*
 * Binds the fragment_use_water layout to typed fields. inflate builds the view tree and hands it
 * to bind, which looks up nine required child views by id and packs them, with the ScrollView
 * root, into one holder whose fields are final. Callers read the public fields to wire listeners
 * and the ad container, and call getRoot to return the tree. If any required view is absent, bind
 * throws a NullPointerException naming that id instead of returning a partial binding.
 */
package com.dalvono.freequery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvono.freequery.R;

public final class FragmentUseWaterBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose covariant return type lets callers treat it as
   * a ScrollView without casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llWaterInfo1;

  @NonNull
  public final LinearLayout llWaterInfo2;

  @NonNull
  public final LinearLayout llWaterInfo3;

  @NonNull
  public final LinearLayout llWaterJisuan;

  @NonNull
  public final LinearLayout llWaterSearch;

  @NonNull
  public final TextView tvWaterPriceSearch;

  private FragmentUseWaterBinding(@NonNull ScrollView rootView, @NonNull FrameLayout adContainer,
      @NonNull LinearLayout llMid, @NonNull LinearLayout llTop, @NonNull LinearLayout llWaterInfo1,
      @NonNull LinearLayout llWaterInfo2, @NonNull LinearLayout llWaterInfo3,
      @NonNull LinearLayout llWaterJisuan, @NonNull LinearLayout llWaterSearch,
      @NonNull TextView tvWaterPriceSearch) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.llMid = llMid;
    this.llTop = llTop;
    this.llWaterInfo1 = llWaterInfo1;
    this.llWaterInfo2 = llWaterInfo2;
    this.llWaterInfo3 = llWaterInfo3;
    this.llWaterJisuan = llWaterJisuan;
    this.llWaterSearch = llWaterSearch;
    this.tvWaterPriceSearch = tvWaterPriceSearch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUseWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere; the caller places it, as UseWaterFragment does by returning it from onCreateView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUseWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so LayoutInflater can still use parent
    // to build matching layout params, then adds the view by hand; either way bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_use_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUseWaterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first miss, so id names the earliest missing
    // view; for example, if ll_top and ll_water_info2 are both absent, the message names ll_top.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ll_mid;
      LinearLayout llMid = ViewBindings.findChildViewById(rootView, id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_water_info1;
      LinearLayout llWaterInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (llWaterInfo1 == null) {
        break missingId;
      }

      id = R.id.ll_water_info2;
      LinearLayout llWaterInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (llWaterInfo2 == null) {
        break missingId;
      }

      id = R.id.ll_water_info3;
      LinearLayout llWaterInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (llWaterInfo3 == null) {
        break missingId;
      }

      id = R.id.ll_water_jisuan;
      LinearLayout llWaterJisuan = ViewBindings.findChildViewById(rootView, id);
      if (llWaterJisuan == null) {
        break missingId;
      }

      id = R.id.ll_water_search;
      LinearLayout llWaterSearch = ViewBindings.findChildViewById(rootView, id);
      if (llWaterSearch == null) {
        break missingId;
      }

      id = R.id.tv_water_price_search;
      TextView tvWaterPriceSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterPriceSearch == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; any other root type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new FragmentUseWaterBinding((ScrollView) rootView, adContainer, llMid, llTop,
          llWaterInfo1, llWaterInfo2, llWaterInfo3, llWaterJisuan, llWaterSearch,
          tvWaterPriceSearch);
    }
    // getResourceName turns the int id into its full package:type/entry name so the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
