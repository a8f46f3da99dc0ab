/*
 * Wraps the inflated activity_comment layout. inflate builds the view tree and hands its root to
 * bind. bind finds seven required views by id and returns a binding that holds them with the
 * LinearLayout root, or throws naming the first id it could not find. Callers reach the views
 * through the public final fields and show getRoot().
 */
package com.dalvono.freequery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvono.freequery.R;

/**
 * Holds the views of activity_comment that are looked up by id.
 */
public final class ActivityCommentBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so a layout with any other root type fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput1;

  @NonNull
  public final EditText etInput2;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvComment1;

  @NonNull
  public final TextView tvComment2;

  @NonNull
  public final TextView tvComment3;

  @NonNull
  public final TextView tvSubmit;

  private ActivityCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput1,
      @NonNull EditText etInput2, @NonNull TextView ivBack, @NonNull TextView tvComment1,
      @NonNull TextView tvComment2, @NonNull TextView tvComment3, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etInput1 = etInput1;
    this.etInput2 = etInput2;
    this.ivBack = ivBack;
    this.tvComment1 = tvComment1;
    this.tvComment2 = tvComment2;
    this.tvComment3 = tvComment3;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so that the inflated root, not the
    // parent, comes back and goes to bind. The parent still supplies layout params, and the view
    // is added by hand afterwards. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still holds the id that was not found, which
    // the message below reports.
    int id;
    // Views are checked in field order, and the first null breaks out of the block. For example,
    // if et_input1 is found but et_input2 is not, the exception names et_input2 and the later
    // views are never searched.
    missingId: {
      id = R.id.et_input1;
      EditText etInput1 = ViewBindings.findChildViewById(rootView, id);
      if (etInput1 == null) {
        break missingId;
      }

      id = R.id.et_input2;
      EditText etInput2 = ViewBindings.findChildViewById(rootView, id);
      if (etInput2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_comment1;
      TextView tvComment1 = ViewBindings.findChildViewById(rootView, id);
      if (tvComment1 == null) {
        break missingId;
      }

      id = R.id.tv_comment2;
      TextView tvComment2 = ViewBindings.findChildViewById(rootView, id);
      if (tvComment2 == null) {
        break missingId;
      }

      id = R.id.tv_comment3;
      TextView tvComment3 = ViewBindings.findChildViewById(rootView, id);
      if (tvComment3 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityCommentBinding((LinearLayout) rootView, etInput1, etInput2, ivBack,
          tvComment1, tvComment2, tvComment3, tvSubmit);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
