/*
 * Wraps activity_splash, whose LinearLayout root holds an ad container, a loading progress bar and
 * a developer info text. bind looks up these three views in order and builds the binding only when
 * all are present; otherwise it throws naming the first one missing. Both inflate overloads end in
 * bind.
 */
package com.dalvono.freequery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvono.freequery.R;

/**
 * Holds the views of activity_splash that are looked up by id.
 */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Declared LinearLayout because bind casts the root to it; any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ProgressBar progressbarLoad;

  @NonNull
  public final TextView tvDevInfo;

  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull ProgressBar progressbarLoad, @NonNull TextView tvDevInfo) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.progressbarLoad = progressbarLoad;
    this.tvDevInfo = tvDevInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root stays unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root, not the parent, and bind
    // receives that root. The parent's addView below attaches it, and throws if parent is null
    // while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id. If ad_container is found
    // but progressbarLoad is not, the exception names progressbarLoad and tv_dev_info is never
    // searched.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.progressbarLoad;
      ProgressBar progressbarLoad = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLoad == null) {
        break missingId;
      }

      id = R.id.tv_dev_info;
      TextView tvDevInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDevInfo == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so every field is non-null.
      return new ActivitySplashBinding((LinearLayout) rootView, adContainer, progressbarLoad,
          tvDevInfo);
    }
    // Reached only after a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
