/*
 * Binds item_card_157: a CardExposureVerticalLayout root with a RecyclerView, a SongYaTextView
 * heading and a search TextView. inflate builds the tree and hands its root to bind. bind resolves
 * the three ids in order and throws, naming the first one that is absent, before any binding
 * object exists.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemCard157Binding implements ViewBinding {
  @NonNull
  public final SongYaTextView healthEncyclopedia;

  @NonNull
  public final RecyclerView healthRecycler;

  @NonNull
  private final CardExposureVerticalLayout rootView;

  @NonNull
  public final TextView searchSymptom;

  private ItemCard157Binding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull SongYaTextView healthEncyclopedia, @NonNull RecyclerView healthRecycler,
      @NonNull TextView searchSymptom) {
    this.rootView = rootView;
    this.healthEncyclopedia = healthEncyclopedia;
    this.healthRecycler = healthRecycler;
    this.searchSymptom = searchSymptom;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard157Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params; attaching happens manually below. When
    // attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.item_card_157, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard157Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the lookup that failed.
    int id;
    missingId: {
      // The recycler is looked up first. A layout that lacks both it and the heading therefore
      // reports rv_health.
      id = R.id.rv_health;
      RecyclerView healthRecycler = ViewBindings.findChildViewById(rootView, id);
      if (healthRecycler == null) {
        break missingId;
      }

      id = R.id.tv_health_encyclopedia;
      SongYaTextView healthEncyclopedia = ViewBindings.findChildViewById(rootView, id);
      if (healthEncyclopedia == null) {
        break missingId;
      }

      id = R.id.tv_search_symptom;
      TextView searchSymptom = ViewBindings.findChildViewById(rootView, id);
      if (searchSymptom == null) {
        break missingId;
      }

      // The argument order follows the constructor, not the lookup order: the heading comes before
      // the recycler. The root cast runs only here, after every lookup has succeeded.
      return new ItemCard157Binding((CardExposureVerticalLayout) rootView, healthEncyclopedia,
          healthRecycler, searchSymptom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
