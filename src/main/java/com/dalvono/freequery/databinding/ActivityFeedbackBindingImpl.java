/*
 * Concrete binding for activity_feedback. The public constructor has mapBindings gather the root
 * and four views into an array, hands them to the parent class, and then tracks pending rebinds in
 * a single flag word.
 */
package com.dalvono.freequery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvono.freequery.R;

/**
 * The layout has no binding expressions, so nothing is rebound; the views are found once by the
 * indices below (0 is the root, from its tag).
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {
  /**
   * Gives each view id its slot in the array that mapBindings fills. Slot 0 is the root, so the
   * ids take 1 to 4 and the array is sized 5.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.et_content, 2);
    sViewsWithIds.put(R.id.et_contact_num, 3);
    sViewsWithIds.put(R.id.btn_submit, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts at -1, with every bit set, so hasPendingBindings is true from creation until
   * executeBindings first runs.
   */
  private long mDirtyFlags = -1;

  public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are passed in the order of the parent's parameters, not in index order: slot 4 is
    // btnSubmit and slot 2 is etContent. Reordering them would wire views to the wrong fields.
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[4],
        (EditText) bindings[3], (EditText) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag the mapper read to recognise the layout; setRootTag then stores this binding
    // on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough, since any nonzero value counts as pending. The same lock guards every
      // read and write of mDirtyFlags.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every variable id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding observes no fields, so no change ever needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // With no expressions to evaluate, running the bindings only clears the pending state.
      mDirtyFlags = 0;
    }
  }
}
