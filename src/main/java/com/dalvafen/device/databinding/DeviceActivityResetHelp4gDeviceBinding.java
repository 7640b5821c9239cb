/*
 * Wraps the device_activity_reset_help_4g_device layout, exposing one feedback view and three text
 * views as typed fields. The inflate methods inflate the layout and delegate to bind. bind
 * resolves the four ids in order and either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dalvafen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvafen.device.R;
import com.dalvafen.device.widget.AddDeviceFeedbackView;

public final class DeviceActivityResetHelp4gDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddDeviceFeedbackView failFeedbackView;

  /**
   * These fields are typed TextView, so any TextView subclass placed under these ids in the layout
   * is accepted.
   */
  @NonNull
  public final TextView realSimCardHelpText6;

  @NonNull
  public final TextView realSimCardHelpTurnToApn;

  @NonNull
  public final TextView tvTroubleshooting2To4;

  private DeviceActivityResetHelp4gDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull AddDeviceFeedbackView failFeedbackView, @NonNull TextView realSimCardHelpText6,
      @NonNull TextView realSimCardHelpTurnToApn, @NonNull TextView tvTroubleshooting2To4) {
    this.rootView = rootView;
    this.failFeedbackView = failFeedbackView;
    this.realSimCardHelpText6 = realSimCardHelpText6;
    this.realSimCardHelpTurnToApn = realSimCardHelpTurnToApn;
    this.tvTroubleshooting2To4 = tvTroubleshooting2To4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivityResetHelp4gDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivityResetHelp4gDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent is passed only so the root gets layout
    // params.
    View root = inflater.inflate(R.layout.device_activity_reset_help_4g_device, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivityResetHelp4gDeviceBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before every lookup so that a break reports exactly the view that failed;
    // if both real_sim_card_help_text_6 and later ids are absent, only real_sim_card_help_text_6
    // is named.
    missingId: {
      id = R.id.fail_feedback_view;
      AddDeviceFeedbackView failFeedbackView = ViewBindings.findChildViewById(rootView, id);
      if (failFeedbackView == null) {
        break missingId;
      }

      id = R.id.real_sim_card_help_text_6;
      TextView realSimCardHelpText6 = ViewBindings.findChildViewById(rootView, id);
      if (realSimCardHelpText6 == null) {
        break missingId;
      }

      id = R.id.real_sim_card_help_turn_to_apn;
      TextView realSimCardHelpTurnToApn = ViewBindings.findChildViewById(rootView, id);
      if (realSimCardHelpTurnToApn == null) {
        break missingId;
      }

      id = R.id.tv_troubleshooting_2_to_4;
      TextView tvTroubleshooting2To4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTroubleshooting2To4 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new DeviceActivityResetHelp4gDeviceBinding((LinearLayout) rootView, failFeedbackView,
          realSimCardHelpText6, realSimCardHelpTurnToApn, tvTroubleshooting2To4);
    }
    // The resource name of the failing id becomes the exception message, which makes a layout and
    // binding mismatch visible at bind time instead of later as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
