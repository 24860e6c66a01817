/*
 * Groups the two material cards, the nested share-button binding and the title text of a status
 * item. The constructor stores its arguments as given.
 */
package app.layout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

public final class ItemStatusBinding {

  public final MaterialCardView cardView;

  public final ShareButtonsBinding buttons;

  public final MaterialCardView secondCard;

  public final AppCompatTextView titleText;

  public ItemStatusBinding(
      MaterialCardView cardViewWrapper,
      ShareButtonsBinding buttonsContainer,
      MaterialCardView secondaryButton,
      AppCompatTextView outputText) {

    this.cardView = cardViewWrapper;
    this.buttons = buttonsContainer;
    this.secondCard = secondaryButton;
    this.titleText = outputText;
  }
}
