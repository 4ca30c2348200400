/*
 * Inflates an article card toolbar, fills it edge to edge, and exposes its add, share and reaction
 * buttons as Rx streams. Each of the three constructors repeats the same inflate, attach,
 * constrain and wire-up steps. Reaction toggle changes become ReactEvent values, and events that
 * carry no selection meaning are dropped before subscribers see them. setArticle pushes an article
 * into the data binding.
 */
package com.garnolia.android.ui.screen.feed.toolar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding3.view.clicks
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewArticleCardToolbarBinding
import com.garnolia.android.model.core.model.Article
import com.garnolia.android.util.extension.CheckChangeEvent
import com.garnolia.android.util.extension.buttonChecks
import io.reactivex.Observable

class ArticleCardToolbar : ConstraintLayout {
  val binding: ViewArticleCardToolbarBinding
  val addButton: MaterialButton
  /**
   * The click streams come from RxBinding, so the button's listener is set only while a subscriber
   * is active.
   */
  val addButtonClicks: Observable<Unit>
  val shareButtonClicks: Observable<Unit>
  val reactButtonChecks: Observable<ReactEvent>

  constructor(context: Context) : super(context) {
    binding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_article_card_toolbar, this, false
    )
    val constraintSet = ConstraintSet()
    // The root must be added before clone, because clone copies constraints only for children
    // already in this layout.
    addView(binding.root)
    constraintSet.clone(this)
    constraintSet.match(binding.root, this)

    addButton = binding.add
    addButtonClicks = binding.add.clicks()
    shareButtonClicks = binding.share.clicks()

    // Tracing a single-select group: checking thumb down while thumb up was checked gives an
    // uncheck event for thumb up, which maps to IGNORE because a button is still checked, and then
    // a check event that maps to DOWN. Unchecking the only checked button gives NONE.
    reactButtonChecks = binding.reactButton.buttonChecks().map { it.asIntent() }
        .filter { it != ReactEvent.IGNORE }
  }

  /**
   * This body repeats the first constructor; any change must be mirrored in all three.
   */
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    binding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_article_card_toolbar, this, false
    )
    val constraintSet = ConstraintSet()
    addView(binding.root)
    constraintSet.clone(this)
    constraintSet.match(binding.root, this)

    addButton = binding.add
    addButtonClicks = binding.add.clicks()
    shareButtonClicks = binding.share.clicks()

    reactButtonChecks = binding.reactButton.buttonChecks().map { it.asIntent() }
        .filter { it != ReactEvent.IGNORE }
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
      context, attrs, defStyleAttr
  ) {
    binding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_article_card_toolbar, this, false
    )
    val constraintSet = ConstraintSet()
    addView(binding.root)
    constraintSet.clone(this)
    constraintSet.match(binding.root, this)

    addButton = binding.add
    addButtonClicks = binding.add.clicks()
    shareButtonClicks = binding.share.clicks()

    reactButtonChecks = binding.reactButton.buttonChecks().map { it.asIntent() }
        .filter { it != ReactEvent.IGNORE }
  }

  /**
   * A null article leaves the previous binding as it is. executePendingBindings applies the values
   * now instead of on the next frame.
   */
  fun setArticle(article: Article?) {
    article?.run {
      binding.article = article
      binding.executePendingBindings()
    }
  }

  // NONE when nothing is checked any more; IGNORE marks events that are filtered out.
  private fun CheckChangeEvent.asIntent(): ReactEvent {
    val (toggleGroup, checkedButtonId, isChecked) = this
    // With a null group this check is skipped, so only the checked flag and button id decide the
    // result.
    if (toggleGroup != null && toggleGroup.checkedButtonId == View.NO_ID) {
      return ReactEvent.NONE
    }

    if (isChecked) {
      if (checkedButtonId == R.id.articleReactThumbUp) {
        return ReactEvent.UP
      } else if (checkedButtonId == R.id.articleReactThumbDown) {
        return ReactEvent.DOWN
      }
    }

    return ReactEvent.IGNORE
  }

  enum class ReactEvent {
    UP, DOWN, NONE, IGNORE
  }
}
