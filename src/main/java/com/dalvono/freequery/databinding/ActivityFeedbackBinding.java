/*
 * Holds four views of activity_feedback as public fields for callers. A generated subclass finds
 * the views and passes them in through the constructor.
 */
package com.dalvono.freequery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvono.freequery.R;

/**
 * Data binding of activity_feedback. inflate goes through DataBindingUtil, whose mapper checks the
 * root tag and builds ActivityFeedbackBindingImpl.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etContactNum;

  @NonNull
  public final EditText etContent;

  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * ActivityFeedbackBindingImpl passes 0.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, TextView btnSubmit, EditText etContactNum, EditText etContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.etContactNum = etContactNum;
    this.etContent = etContent;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root unattached and without parent layout params. The
    // generic result is inferred from the return type, so the mapper must yield an
    // ActivityFeedbackBinding for this layout.
    return DataBindingUtil.inflate(inflater, R.layout.activity_feedback, null, false);
  }
}
