/*
 * Wraps the inflated activity_elec_search layout. bind finds a back view, a search view and three
 * step descriptions under the root and keeps them in public final fields. If any of them is
 * absent, bind throws instead of returning a binding with gaps. Both inflate overloads end in
 * bind, so all three paths share the same checks.
 */
package com.dalvono.freequery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvono.freequery.R;

/**
 * Holds the views of activity_elec_search that are looked up by id.
 */
public final class ActivityElecSearchBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it; a layout whose root is some other
   * view fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStep1Desc;

  @NonNull
  public final TextView tvStep2Desc;

  @NonNull
  public final TextView tvStep3Desc;

  private ActivityElecSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView ivBack,
      @NonNull TextView tvSearch, @NonNull TextView tvStep1Desc, @NonNull TextView tvStep2Desc,
      @NonNull TextView tvStep3Desc) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvSearch = tvSearch;
    this.tvStep1Desc = tvStep1Desc;
    this.tvStep2Desc = tvStep2Desc;
    this.tvStep3Desc = tvStep3Desc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElecSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches the root nor gives it parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElecSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root for bind, and addView
    // below does the attaching. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_elec_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElecSearchBinding bind(@NonNull View rootView) {
    // After a break, id still names the view whose lookup returned null, which the exception uses.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If tv_search is absent, the message
    // names tv_search even when the step views are also absent.
    missingId: {
      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_step1_desc;
      TextView tvStep1Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Desc == null) {
        break missingId;
      }

      id = R.id.tv_step2_desc;
      TextView tvStep2Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Desc == null) {
        break missingId;
      }

      id = R.id.tv_step3_desc;
      TextView tvStep3Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Desc == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so no field of the binding is ever null.
      return new ActivityElecSearchBinding((LinearLayout) rootView, ivBack, tvSearch, tvStep1Desc,
          tvStep2Desc, tvStep3Desc);
    }
    // Runs only after a break, and turns the failed id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
