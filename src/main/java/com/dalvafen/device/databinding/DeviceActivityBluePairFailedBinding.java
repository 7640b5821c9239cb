/*
 * Wraps the device_activity_blue_pair_failed layout so callers reach its views as typed fields
 * instead of repeated id lookups. Either inflate method inflates the layout and hands the root to
 * bind, or a caller passes an already inflated root straight to bind. bind looks up seven child
 * ids in a fixed order and builds the instance only when all of them are present. The first absent
 * id stops the lookup and raises a NullPointerException that names it. The root itself must be a
 * LinearLayout, because bind casts it.
 */
package com.dalvafen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvafen.device.R;
import com.dalvafen.device.widget.AddDeviceFeedbackView;

public final class DeviceActivityBluePairFailedBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView consumerTv;

  @NonNull
  public final AddDeviceFeedbackView failFeedbackView;

  /**
   * Only a reference is stored here; no adapter or layout manager is set in this class, so the
   * owner supplies them.
   */
  @NonNull
  public final RecyclerView failedReasonDescRv;

  @NonNull
  public final AppCompatTextView failedReasonSubtitleTv;

  @NonNull
  public final AppCompatTextView failedReasonTv;

  @NonNull
  public final AppCompatTextView firstOperateTv;

  @NonNull
  public final AppCompatTextView secondOperateTv;

  private DeviceActivityBluePairFailedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView consumerTv, @NonNull AddDeviceFeedbackView failFeedbackView,
      @NonNull RecyclerView failedReasonDescRv, @NonNull AppCompatTextView failedReasonSubtitleTv,
      @NonNull AppCompatTextView failedReasonTv, @NonNull AppCompatTextView firstOperateTv,
      @NonNull AppCompatTextView secondOperateTv) {
    this.rootView = rootView;
    this.consumerTv = consumerTv;
    this.failFeedbackView = failFeedbackView;
    this.failedReasonDescRv = failedReasonDescRv;
    this.failedReasonSubtitleTv = failedReasonSubtitleTv;
    this.failedReasonTv = failedReasonTv;
    this.firstOperateTv = firstOperateTv;
    this.secondOperateTv = secondOperateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivityBluePairFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivityBluePairFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies layout params here, and
    // attaching is done just below, so bind receives the same root in both cases.
    View root = inflater.inflate(R.layout.device_activity_blue_pair_failed, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivityBluePairFailedBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // holding the first view that was not found; the ids after it are never checked.
    missingId: {
      id = R.id.consumer_tv;
      AppCompatTextView consumerTv = ViewBindings.findChildViewById(rootView, id);
      if (consumerTv == null) {
        break missingId;
      }

      id = R.id.fail_feedback_view;
      AddDeviceFeedbackView failFeedbackView = ViewBindings.findChildViewById(rootView, id);
      if (failFeedbackView == null) {
        break missingId;
      }

      id = R.id.failed_reason_desc_rv;
      RecyclerView failedReasonDescRv = ViewBindings.findChildViewById(rootView, id);
      if (failedReasonDescRv == null) {
        break missingId;
      }

      id = R.id.failed_reason_subtitle_tv;
      AppCompatTextView failedReasonSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (failedReasonSubtitleTv == null) {
        break missingId;
      }

      id = R.id.failed_reason_tv;
      AppCompatTextView failedReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (failedReasonTv == null) {
        break missingId;
      }

      id = R.id.first_operate_tv;
      AppCompatTextView firstOperateTv = ViewBindings.findChildViewById(rootView, id);
      if (firstOperateTv == null) {
        break missingId;
      }

      id = R.id.second_operate_tv;
      AppCompatTextView secondOperateTv = ViewBindings.findChildViewById(rootView, id);
      if (secondOperateTv == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-view error if the layout's root is not a
      // LinearLayout.
      return new DeviceActivityBluePairFailedBinding((LinearLayout) rootView, consumerTv,
          failFeedbackView, failedReasonDescRv, failedReasonSubtitleTv, failedReasonTv,
          firstOperateTv, secondOperateTv);
    }
    // getResourceName returns the full package:type/entry name, so a missing consumer_tv yields a
    // message ending in id/consumer_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
