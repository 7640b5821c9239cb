/*
 * Wraps the device_activity_x35_config_failed layout, exposing its 24 views as public final typed
 * fields plus the root through getRoot. Construction always goes through bind, either directly on
 * an existing root or through the inflate methods, which inflate the layout first. bind resolves
 * every id in alphabetical field order inside one labeled block. It calls the private constructor
 * only when all of them exist, so no field of a returned instance is ever null. A missing id ends
 * the lookup at once and is reported by resource name in a NullPointerException. Callers hold the
 * instance for as long as they use these views; nothing in it changes after construction.
 */
package com.dalvafen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvafen.device.R;
import com.dalvafen.device.widget.AddDeviceFeedbackView;

public final class DeviceActivityX35ConfigFailedBinding implements ViewBinding {
  /**
   * The root is private and returned through getRoot, whose LinearLayout type comes from the cast
   * in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomFunLl;

  @NonNull
  public final FrameLayout configHelpFl;

  @NonNull
  public final AppCompatTextView configHelpTv;

  @NonNull
  public final FrameLayout contactUsFl;

  @NonNull
  public final AppCompatTextView contactUsTv;

  /**
   * Typed as plain View, so whatever widget carries divider_v in the layout satisfies bind.
   */
  @NonNull
  public final View dividerV;

  @NonNull
  public final AppCompatTextView failedReason1Tv;

  @NonNull
  public final AppCompatTextView failedReason2Tv;

  @NonNull
  public final AppCompatTextView failedReason3Tv;

  @NonNull
  public final AppCompatTextView failedReasonRouter;

  @NonNull
  public final AppCompatTextView failedReasonRouterContent;

  /**
   * This and reFailFeedbackView are separate AddDeviceFeedbackView instances found under different
   * ids, so each must be configured on its own.
   */
  @NonNull
  public final AddDeviceFeedbackView firstFailFeedbackView;

  @NonNull
  public final AppCompatTextView firstFailedReAddTv;

  /**
   * Only the NestedScrollView container is bound; its scrolling content is not given a field here
   * unless it has one of the listed ids.
   */
  @NonNull
  public final NestedScrollView firstReasonNsv;

  @NonNull
  public final AppCompatTextView hearTv;

  @NonNull
  public final AppCompatTextView otherWayTv;

  @NonNull
  public final AppCompatTextView reAddTv;

  @NonNull
  public final AddDeviceFeedbackView reFailFeedbackView;

  @NonNull
  public final LinearLayout reFailedLl;

  @NonNull
  public final AppCompatTextView reFailedReason1Tv;

  @NonNull
  public final AppCompatTextView reFailedReason2Tv;

  @NonNull
  public final AppCompatTextView reFailedReasonTv;

  /**
   * The only plain TextView field; an AppCompatTextView under this id still fits because it
   * extends TextView.
   */
  @NonNull
  public final TextView waitFlowReachBottomTipTv;

  @NonNull
  public final LinearLayout waitFlowReachLl;

  /**
   * Parameters arrive in the same order as the lookups in bind, and that call passes them
   * positionally, so adding or reordering a view means changing the field, this signature and the
   * call together.
   */
  private DeviceActivityX35ConfigFailedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomFunLl, @NonNull FrameLayout configHelpFl,
      @NonNull AppCompatTextView configHelpTv, @NonNull FrameLayout contactUsFl,
      @NonNull AppCompatTextView contactUsTv, @NonNull View dividerV,
      @NonNull AppCompatTextView failedReason1Tv, @NonNull AppCompatTextView failedReason2Tv,
      @NonNull AppCompatTextView failedReason3Tv, @NonNull AppCompatTextView failedReasonRouter,
      @NonNull AppCompatTextView failedReasonRouterContent,
      @NonNull AddDeviceFeedbackView firstFailFeedbackView,
      @NonNull AppCompatTextView firstFailedReAddTv, @NonNull NestedScrollView firstReasonNsv,
      @NonNull AppCompatTextView hearTv, @NonNull AppCompatTextView otherWayTv,
      @NonNull AppCompatTextView reAddTv, @NonNull AddDeviceFeedbackView reFailFeedbackView,
      @NonNull LinearLayout reFailedLl, @NonNull AppCompatTextView reFailedReason1Tv,
      @NonNull AppCompatTextView reFailedReason2Tv, @NonNull AppCompatTextView reFailedReasonTv,
      @NonNull TextView waitFlowReachBottomTipTv, @NonNull LinearLayout waitFlowReachLl) {
    this.rootView = rootView;
    this.bottomFunLl = bottomFunLl;
    this.configHelpFl = configHelpFl;
    this.configHelpTv = configHelpTv;
    this.contactUsFl = contactUsFl;
    this.contactUsTv = contactUsTv;
    this.dividerV = dividerV;
    this.failedReason1Tv = failedReason1Tv;
    this.failedReason2Tv = failedReason2Tv;
    this.failedReason3Tv = failedReason3Tv;
    this.failedReasonRouter = failedReasonRouter;
    this.failedReasonRouterContent = failedReasonRouterContent;
    this.firstFailFeedbackView = firstFailFeedbackView;
    this.firstFailedReAddTv = firstFailedReAddTv;
    this.firstReasonNsv = firstReasonNsv;
    this.hearTv = hearTv;
    this.otherWayTv = otherWayTv;
    this.reAddTv = reAddTv;
    this.reFailFeedbackView = reFailFeedbackView;
    this.reFailedLl = reFailedLl;
    this.reFailedReason1Tv = reFailedReason1Tv;
    this.reFailedReason2Tv = reFailedReason2Tv;
    this.reFailedReasonTv = reFailedReasonTv;
    this.waitFlowReachBottomTipTv = waitFlowReachBottomTipTv;
    this.waitFlowReachLl = waitFlowReachLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivityX35ConfigFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivityX35ConfigFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent serves only to generate layout params for
    // the root, and bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.device_activity_x35_config_failed, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before bind; with attachToParent true and a null
      // parent this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivityX35ConfigFailedBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so on a break id names the failing view. For example, if
    // only contact_us_tv is missing, the five earlier lookups succeed, the fifth breaks, and the
    // message names contact_us_tv.
    missingId: {
      id = R.id.bottom_fun_ll;
      LinearLayout bottomFunLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomFunLl == null) {
        break missingId;
      }

      id = R.id.config_help_fl;
      // The lookup result is cast to the declared type at this assignment, so a view of an
      // unrelated class under config_help_fl throws ClassCastException instead of breaking out.
      FrameLayout configHelpFl = ViewBindings.findChildViewById(rootView, id);
      if (configHelpFl == null) {
        break missingId;
      }

      id = R.id.config_help_tv;
      AppCompatTextView configHelpTv = ViewBindings.findChildViewById(rootView, id);
      if (configHelpTv == null) {
        break missingId;
      }

      id = R.id.contact_us_fl;
      FrameLayout contactUsFl = ViewBindings.findChildViewById(rootView, id);
      if (contactUsFl == null) {
        break missingId;
      }

      id = R.id.contact_us_tv;
      AppCompatTextView contactUsTv = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTv == null) {
        break missingId;
      }

      id = R.id.divider_v;
      // Because the local is typed View, no type mismatch can occur for this id; only its absence
      // can fail.
      View dividerV = ViewBindings.findChildViewById(rootView, id);
      if (dividerV == null) {
        break missingId;
      }

      id = R.id.failed_reason_1_tv;
      AppCompatTextView failedReason1Tv = ViewBindings.findChildViewById(rootView, id);
      if (failedReason1Tv == null) {
        break missingId;
      }

      id = R.id.failed_reason_2_tv;
      AppCompatTextView failedReason2Tv = ViewBindings.findChildViewById(rootView, id);
      if (failedReason2Tv == null) {
        break missingId;
      }

      id = R.id.failed_reason_3_tv;
      AppCompatTextView failedReason3Tv = ViewBindings.findChildViewById(rootView, id);
      if (failedReason3Tv == null) {
        break missingId;
      }

      id = R.id.failed_reason_router;
      AppCompatTextView failedReasonRouter = ViewBindings.findChildViewById(rootView, id);
      if (failedReasonRouter == null) {
        break missingId;
      }

      id = R.id.failed_reason_router_content;
      AppCompatTextView failedReasonRouterContent = ViewBindings.findChildViewById(rootView, id);
      if (failedReasonRouterContent == null) {
        break missingId;
      }

      id = R.id.first_fail_feedback_view;
      AddDeviceFeedbackView firstFailFeedbackView = ViewBindings.findChildViewById(rootView, id);
      if (firstFailFeedbackView == null) {
        break missingId;
      }

      id = R.id.first_failed_re_add_tv;
      AppCompatTextView firstFailedReAddTv = ViewBindings.findChildViewById(rootView, id);
      if (firstFailedReAddTv == null) {
        break missingId;
      }

      id = R.id.first_reason_nsv;
      // findChildViewById searches the descendants of rootView, so this view may sit at any depth,
      // including inside another bound container.
      NestedScrollView firstReasonNsv = ViewBindings.findChildViewById(rootView, id);
      if (firstReasonNsv == null) {
        break missingId;
      }

      id = R.id.hear_tv;
      AppCompatTextView hearTv = ViewBindings.findChildViewById(rootView, id);
      if (hearTv == null) {
        break missingId;
      }

      id = R.id.other_way_tv;
      AppCompatTextView otherWayTv = ViewBindings.findChildViewById(rootView, id);
      if (otherWayTv == null) {
        break missingId;
      }

      id = R.id.re_add_tv;
      AppCompatTextView reAddTv = ViewBindings.findChildViewById(rootView, id);
      if (reAddTv == null) {
        break missingId;
      }

      id = R.id.re_fail_feedback_view;
      AddDeviceFeedbackView reFailFeedbackView = ViewBindings.findChildViewById(rootView, id);
      if (reFailFeedbackView == null) {
        break missingId;
      }

      id = R.id.re_failed_ll;
      LinearLayout reFailedLl = ViewBindings.findChildViewById(rootView, id);
      if (reFailedLl == null) {
        break missingId;
      }

      id = R.id.re_failed_reason_1_tv;
      AppCompatTextView reFailedReason1Tv = ViewBindings.findChildViewById(rootView, id);
      if (reFailedReason1Tv == null) {
        break missingId;
      }

      id = R.id.re_failed_reason_2_tv;
      AppCompatTextView reFailedReason2Tv = ViewBindings.findChildViewById(rootView, id);
      if (reFailedReason2Tv == null) {
        break missingId;
      }

      id = R.id.re_failed_reason_tv;
      AppCompatTextView reFailedReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reFailedReasonTv == null) {
        break missingId;
      }

      id = R.id.wait_flow_reach_bottom_tip_tv;
      // Typed TextView to match the field; a subclass found here is accepted unchanged.
      TextView waitFlowReachBottomTipTv = ViewBindings.findChildViewById(rootView, id);
      if (waitFlowReachBottomTipTv == null) {
        break missingId;
      }

      id = R.id.wait_flow_reach_ll;
      LinearLayout waitFlowReachLl = ViewBindings.findChildViewById(rootView, id);
      if (waitFlowReachLl == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null. The root must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new DeviceActivityX35ConfigFailedBinding((LinearLayout) rootView, bottomFunLl,
          configHelpFl, configHelpTv, contactUsFl, contactUsTv, dividerV, failedReason1Tv,
          failedReason2Tv, failedReason3Tv, failedReasonRouter, failedReasonRouterContent,
          firstFailFeedbackView, firstFailedReAddTv, firstReasonNsv, hearTv, otherWayTv, reAddTv,
          reFailFeedbackView, reFailedLl, reFailedReason1Tv, reFailedReason2Tv, reFailedReasonTv,
          waitFlowReachBottomTipTv, waitFlowReachLl);
    }
    // Only reached by a break, so id always holds a real view id here; getResourceName turns it
    // into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
