/*
 * Binds a payment-state dialog with a LinearLayout root. The bind method finds seven required
 * children in order, treats the root itself as the content layout, and passes all eight views to
 * the private constructor for its public final fields. A missing child stops bind and throws a
 * NullPointerException naming its resource id.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class DialogPayStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstButton;

  @NonNull
  public final TextView secondButton;

  @NonNull
  public final View buttonLine;

  /**
   * Refers to the same LinearLayout that getRoot returns, because bind assigns the cast root to
   * it.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView payStateImage;

  @NonNull
  public final TextView payMessageText;

  @NonNull
  public final TextView payMoneyText;

  @NonNull
  public final TextView payStateText;

  private DialogPayStateBinding(@NonNull LinearLayout rootView, @NonNull TextView firstButton,
      @NonNull TextView secondButton, @NonNull View buttonLine, @NonNull LinearLayout contentLayout,
      @NonNull ImageView payStateImage, @NonNull TextView payMessageText,
      @NonNull TextView payMoneyText, @NonNull TextView payStateText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.buttonLine = buttonLine;
    this.contentLayout = contentLayout;
    this.payStateImage = payStateImage;
    this.payMessageText = payMessageText;
    this.payMoneyText = payMoneyText;
    this.payStateText = payStateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each step sets id before its lookup, so a break leaves id on the failing view. With button1
   * and button2 found but button_line missing, the message names button_line and img_pay_state is
   * never searched.
   */
  @NonNull
  public static DialogPayStateBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.button1;
      TextView firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.button2;
      TextView secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.button_line;
      View buttonLine = ViewBindings.findChildViewById(rootView, id);
      if (buttonLine == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps R.id.button_line. A root that is not a LinearLayout
      // throws ClassCastException at this cast, before the remaining four lookups.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.img_pay_state;
      ImageView payStateImage = ViewBindings.findChildViewById(rootView, id);
      if (payStateImage == null) {
        break missingId;
      }

      id = R.id.txt_pay_message;
      TextView payMessageText = ViewBindings.findChildViewById(rootView, id);
      if (payMessageText == null) {
        break missingId;
      }

      id = R.id.txt_pay_money;
      TextView payMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (payMoneyText == null) {
        break missingId;
      }

      id = R.id.txt_pay_state;
      TextView payStateText = ViewBindings.findChildViewById(rootView, id);
      if (payStateText == null) {
        break missingId;
      }

      return new DialogPayStateBinding((LinearLayout) rootView, firstButton, secondButton,
          buttonLine, contentLayout, payStateImage, payMessageText, payMoneyText, payStateText);
    }
    // Reachable only by a break; getResourceName turns the stored id into the resource name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
