/*
 * Wraps fragment_use_ele, whose root is a ScrollView rather than a LinearLayout. bind finds nine
 * views by id: an ad container, seven LinearLayout sections and a price search text. It returns a
 * binding holding them all, or throws naming the first id it could not find. Both inflate
 * overloads end in bind, so every path runs the same checks.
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

/**
 * Holds the views of fragment_use_ele that are looked up by id.
 */
public final class FragmentUseEleBinding implements ViewBinding {
  /**
   * bind casts the root to ScrollView, so a layout whose root is any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Found by id like every other field; if the layout lacks ad_container, bind throws before any
   * section is searched.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout llElecHaodian;

  @NonNull
  public final LinearLayout llElecInfo1;

  @NonNull
  public final LinearLayout llElecInfo2;

  @NonNull
  public final LinearLayout llElecInfo3;

  @NonNull
  public final LinearLayout llElecInfo4;

  @NonNull
  public final LinearLayout llElecInfo5;

  @NonNull
  public final LinearLayout llElecSearch;

  @NonNull
  public final TextView tvElecPriceSearch;

  private FragmentUseEleBinding(@NonNull ScrollView rootView, @NonNull FrameLayout adContainer,
      @NonNull LinearLayout llElecHaodian, @NonNull LinearLayout llElecInfo1,
      @NonNull LinearLayout llElecInfo2, @NonNull LinearLayout llElecInfo3,
      @NonNull LinearLayout llElecInfo4, @NonNull LinearLayout llElecInfo5,
      @NonNull LinearLayout llElecSearch, @NonNull TextView tvElecPriceSearch) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.llElecHaodian = llElecHaodian;
    this.llElecInfo1 = llElecInfo1;
    this.llElecInfo2 = llElecInfo2;
    this.llElecInfo3 = llElecInfo3;
    this.llElecInfo4 = llElecInfo4;
    this.llElecInfo5 = llElecInfo5;
    this.llElecSearch = llElecSearch;
    this.tvElecPriceSearch = tvElecPriceSearch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUseEleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUseEleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the ScrollView root, not the parent, for bind.
    // addView does the attaching and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_use_ele, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUseEleBinding bind(@NonNull View rootView) {
    // Holds the id being searched; after a break it is the id whose lookup returned null.
    int id;
    // Nine lookups run in field order and stop at the first miss. If ad_container through
    // ll_elec_info2 are found but ll_elec_info3 is not, the message names ll_elec_info3, and
    // ll_elec_info4 onward are never searched.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ll_elec_haodian;
      LinearLayout llElecHaodian = ViewBindings.findChildViewById(rootView, id);
      if (llElecHaodian == null) {
        break missingId;
      }

      id = R.id.ll_elec_info1;
      LinearLayout llElecInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (llElecInfo1 == null) {
        break missingId;
      }

      id = R.id.ll_elec_info2;
      LinearLayout llElecInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (llElecInfo2 == null) {
        break missingId;
      }

      id = R.id.ll_elec_info3;
      LinearLayout llElecInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (llElecInfo3 == null) {
        break missingId;
      }

      id = R.id.ll_elec_info4;
      LinearLayout llElecInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (llElecInfo4 == null) {
        break missingId;
      }

      id = R.id.ll_elec_info5;
      LinearLayout llElecInfo5 = ViewBindings.findChildViewById(rootView, id);
      if (llElecInfo5 == null) {
        break missingId;
      }

      id = R.id.ll_elec_search;
      LinearLayout llElecSearch = ViewBindings.findChildViewById(rootView, id);
      if (llElecSearch == null) {
        break missingId;
      }

      id = R.id.tv_elec_price_search;
      TextView tvElecPriceSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvElecPriceSearch == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so no field of the binding is null.
      return new FragmentUseEleBinding((ScrollView) rootView, adContainer, llElecHaodian,
          llElecInfo1, llElecInfo2, llElecInfo3, llElecInfo4, llElecInfo5, llElecSearch,
          tvElecPriceSearch);
    }
    // Only a break reaches this point; getResourceName turns the numeric id into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
