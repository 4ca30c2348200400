/*
 * Keeps the views of a comments bottom sheet in step with a CommentsViewModel. It watches five
 * LiveData fields of the view model and records which ones changed as bits in mDirtyFlags. On each
 * rebind, executeBindings pushes only the affected values into the views. Bits 0x1 to 0x10 stand
 * for hint, viewState, comment, emptyStr and commentsExtraButton, 0x20 for a new view model and
 * 0x40 for a full refresh, and executeBindings tests masks of these bits to choose which views to
 * touch. Text typed into etEditor flows back into viewModel.comment through an inverse listener,
 * so the comment is bound both ways.
 */
package com.garnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.garnolia.android.BR;
import com.garnolia.android.R;
import com.garnolia.android.ui.screen.comments.CommentsViewModel;

public class CommentsBottomSheetBindingImpl extends CommentsBottomSheetBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps view IDs to slots 9 to 17 of the bindings array; slots 0 to 8 hold the views the layout
	 * marks for binding, so the size 18 given to mapBindings must cover both ranges.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.heading, 9);
		sViewsWithIds.put(R.id.close, 10);
		sViewsWithIds.put(R.id.share, 11);
		sViewsWithIds.put(R.id.viewTopOfList, 12);
		sViewsWithIds.put(R.id.usersList, 13);
		sViewsWithIds.put(R.id.bottomView, 14);
		sViewsWithIds.put(R.id.view, 15);
		sViewsWithIds.put(R.id.emojisList, 16);
		sViewsWithIds.put(R.id.userImage, 17);
	}
	/**
	 * Slot 3 of the bindings array has no ID entry and no bound value; it is held only so the
	 * constructor can clear its tag.
	 */
	@NonNull
	private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;

	/**
	 * Reads etEditor's current text and writes it to viewModel.comment; with no view model or a
	 * null comment LiveData, the typed text is dropped. The write fires onChangeViewModelComment,
	 * and the next rebind calls TextViewBindingAdapter.setText, which leaves the field alone when
	 * the text already matches, so the two directions do not loop.
	 */
	private InverseBindingListener etEditorandroidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.comment.getValue()
			String etEditorandroidTextget = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEditor);
			CommentsViewModel viewModel = mViewModel;
			if (viewModel != null) {
				androidx.lifecycle.MutableLiveData<String> viewModelComment = viewModel.getComment();
				if (viewModelComment != null) {
					viewModelComment.setValue(etEditorandroidTextget);
				}
			}
		}
	};
	
	// Constructor
	public CommentsBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Locates the 18 views once, by binding markers and by the IDs in sViewsWithIds, then
		// hands the array to the private constructor.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
	}
	private CommentsBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 5 is the number of observed LiveData slots, matching localFieldId 0 to 4 in
		// onFieldChange; each cast must match the view type at that slot in the layout.
		super(bindingComponent, root, 5
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[7]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[8]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[10]
			, (com.google.android.material.card.MaterialCardView) bindings[5]
			, (androidx.recyclerview.widget.RecyclerView) bindings[16]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[4]
			, (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[6]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[9]
			, (androidx.recyclerview.widget.RecyclerView) bindings[1]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[11]
			, (com.garnolia.android.ui.view.AppShimmerLayout) bindings[2]
			, (com.google.android.material.imageview.ShapeableImageView) bindings[17]
			, (androidx.recyclerview.widget.RecyclerView) bindings[13]
			, (android.view.View) bindings[15]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
			);
		// Clearing the tags removes the binding markers once the views are mapped, which leaves
		// each view's tag free for other use.
		this.bottomMenuLayout.setTag(null);
		this.btnExtra.setTag(null);
		this.btnPost.setTag(null);
		this.editor.setTag(null);
		this.emptyStr.setTag(null);
		this.etEditor.setTag(null);
		this.list.setTag(null);
		this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
		this.mboundView3.setTag(null);
		this.shimmerLayout.setTag(null);
		setRootTag(root);
		// Flags a full refresh, so the first executeBindings fills every view and attaches the
		// text watcher.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// Overwrites the field, which starts with all bits set, instead of ORing into it; bit 0x40
		// alone is enough because every mask tested against stored bits in executeBindings
		// includes it. All reads and writes of mDirtyFlags happen under synchronized(this).
		synchronized(this) {
				mDirtyFlags = 0x40L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Reports true from the moment any change is recorded until executeBindings clears the
		// flags.
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Accepts only BR.viewModel; any other ID returns false, so the caller knows the variable does
	 * not belong to this layout. An object of the wrong type for viewModel fails in the cast.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((com.garnolia.android.ui.screen.comments.CommentsViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable com.garnolia.android.ui.screen.comments.CommentsViewModel ViewModel) {
		// Bit 0x20 makes executeBindings re-read every LiveData of the new model and move the
		// observers over. With a null model, all five slots are unregistered and the views get
		// values derived from nulls, e.g. emptyStr, list and shimmerLayout all hidden.
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot that executeBindings passed to updateLiveDataRegistration: 0
		// hint, 1 viewState, 2 comment, 3 emptyStr, 4 commentsExtraButton. Returning true asks for
		// a rebind, and an unknown slot returns false.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 1 :
				return onChangeViewModelViewState((androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState>) object, fieldId);
			case 2 :
				return onChangeViewModelComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 3 :
				return onChangeViewModelEmptyStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 4 :
				return onChangeViewModelCommentsExtraButton((androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.screen.comments.constants.CommentsExtraOption>) object, fieldId);
		}
		return false;
	}
	/**
	 * Only fieldId 0, a change of the LiveData value itself, sets the bit. The four handlers below
	 * follow the same rule, each with its own bit.
	 */
	private boolean onChangeViewModelHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHint, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelViewState(androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState> ViewModelViewState, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelComment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelComment, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelEmptyStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmptyStr, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelCommentsExtraButton(androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.screen.comments.constants.CommentsExtraOption> ViewModelCommentsExtraButton, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copies and clears the flags under the lock, so a change that arrives while views are
			// being updated sets fresh bits for another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// viewModel.hint.getValue()
		java.lang.String viewModelHintGetValue = null;
		// viewModel.viewState.getValue() == ViewState.READY
		boolean viewStateJavaLangObjectReady = false;
		// viewModel.comment.getValue()
		java.lang.String viewModelCommentGetValue = null;
		// viewModel.emptyStr.getValue()
		java.lang.String viewModelEmptyStrGetValue = null;
		com.garnolia.android.ui.screen.comments.CommentsViewModel viewModel = mViewModel;
		// variable showPost
		boolean showPost = false;
		// viewModel.viewState.getValue() == ViewState.EMPTY
		boolean viewStateJavaLangObjectEmpty = false;
		// extra == CommentsExtraOption.DISABLED
		boolean extraJavaLangObjectDisabled = false;
		// viewModel.viewState.getValue() == ViewState.LOADING
		boolean viewStateJavaLangObjectLoadin = false;
		// viewModel.commentsExtraButton
		androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.screen.comments.constants.CommentsExtraOption> viewModelCommentsExtraButton = null;
		// extra == CommentsExtraOption.NONE
		boolean extraJavaLangObjectNone = false;
		// extra != CommentsExtraOption.NONE
		boolean extraJavaLangObjectNotNone = false;
		// viewModel.commentsExtraButton.getValue()
		com.garnolia.android.ui.screen.comments.constants.CommentsExtraOption viewModelCommentsExtraButtonGetValue = null;
		// viewModel.comment.getValue() != null && viewModel.comment.getValue().length() > 0
		boolean viewModelCommentNotEmpty = false;
		// tint colour of the editor background
		int editorTint = 0;

		// 0x7f covers every stored bit. Each nested block reads its LiveData only when its own
		// bit, the view-model bit 0x20 or the full-refresh bit 0x40 is set; e.g. a comment change
		// (0x4) matches 0x74 and 0x64 but not 0x61.
		if ((dirtyFlags & 0x7fL) != 0) {
			if ((dirtyFlags & 0x61L) != 0) {
				androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHint = null;
				if (viewModel != null) {
					// read viewModel.hint
					viewModelHint = viewModel.getHint();
				}
				// Registering on each read moves the observer to whatever LiveData the current
				// model returns, and clears slot 0 when that is null.
				updateLiveDataRegistration(0, viewModelHint);
				if (viewModelHint != null) {
					// read viewModel.hint.getValue()
					viewModelHintGetValue = viewModelHint.getValue();
				}
			}
			if ((dirtyFlags & 0x62L) != 0) {
				androidx.lifecycle.MutableLiveData<com.garnolia.android.ui.base.state.ViewState> viewModelViewState = null;
				com.garnolia.android.ui.base.state.ViewState viewModelViewStateGetValue = null;
				if (viewModel != null) {
					// read viewModel.viewState
					viewModelViewState = viewModel.getViewState();
				}
				updateLiveDataRegistration(1, viewModelViewState);
				if (viewModelViewState != null) {
					// read viewModel.viewState.getValue()
					viewModelViewStateGetValue = viewModelViewState.getValue();
				}
				// Each state flag is a reference comparison, so a null or any other state leaves
				// all three false and hides emptyStr, list and shimmerLayout together.
				viewStateJavaLangObjectReady = (viewModelViewStateGetValue) == (com.garnolia.android.ui.base.state.ViewState.READY);
				viewStateJavaLangObjectEmpty = (viewModelViewStateGetValue) == (com.garnolia.android.ui.base.state.ViewState.EMPTY);
				viewStateJavaLangObjectLoadin = (viewModelViewStateGetValue) == (com.garnolia.android.ui.base.state.ViewState.LOADING);
			}
			if ((dirtyFlags & 0x74L) != 0) {
				androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = null;
				if (viewModel != null) {
					// read viewModel.comment
					viewModelComment = viewModel.getComment();
				}
				updateLiveDataRegistration(2, viewModelComment);
				if (viewModelComment != null) {
					// read viewModel.comment.getValue()
					viewModelCommentGetValue = viewModelComment.getValue();
				}
				// Bits 0x100 (comment non-empty) and 0x80 (empty) are set only on the local copy
				// and never reach mDirtyFlags.
				viewModelCommentNotEmpty = viewModelCommentGetValue != null && viewModelCommentGetValue.length() > 0;
				if (viewModelCommentNotEmpty) {
						dirtyFlags |= 0x100L;
				}
				else {
						dirtyFlags |= 0x80L;
				}
			}
			if ((dirtyFlags & 0x68L) != 0) {
				androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmptyStr = null;
				if (viewModel != null) {
					// read viewModel.emptyStr
					viewModelEmptyStr = viewModel.getEmptyStr();
				}
				updateLiveDataRegistration(3, viewModelEmptyStr);
				if (viewModelEmptyStr != null) {
					// read viewModel.emptyStr.getValue()
					viewModelEmptyStrGetValue = viewModelEmptyStr.getValue();
				}
			}
			if ((dirtyFlags & 0x70L) != 0) {
				if (viewModel != null) {
					// read viewModel.commentsExtraButton
					viewModelCommentsExtraButton = viewModel.getCommentsExtraButton();
				}
				updateLiveDataRegistration(4, viewModelCommentsExtraButton);
				if (viewModelCommentsExtraButton != null) {
					// read viewModel.commentsExtraButton.getValue()
					viewModelCommentsExtraButtonGetValue = viewModelCommentsExtraButton.getValue();
				}
				// A null option counts as not NONE, so btnExtra shows while etEditor stays hidden.
				extraJavaLangObjectNone = (viewModelCommentsExtraButtonGetValue) == (com.garnolia.android.ui.screen.comments.constants.CommentsExtraOption.NONE);
				extraJavaLangObjectDisabled = (viewModelCommentsExtraButtonGetValue) == (com.garnolia.android.ui.screen.comments.constants.CommentsExtraOption.DISABLED);
				extraJavaLangObjectNotNone = (viewModelCommentsExtraButtonGetValue) != (com.garnolia.android.ui.screen.comments.constants.CommentsExtraOption.NONE);
				// Bit 0x400 marks DISABLED, and 0x200 marks any other value, including NONE and
				// null.
				if (extraJavaLangObjectDisabled) {
						dirtyFlags |= 0x400L;
				}
				else {
						dirtyFlags |= 0x200L;
				}
			}
		}

		// 0x300 matches when the comment is non-empty (0x100) or the option is not DISABLED
		// (0x200); the block then re-reads the option. This also covers a pass where only the
		// comment changed and the 0x70 block was skipped. Example: with only 0x4 dirty and comment
		// "hi", the 0x74 block adds 0x100, the option is read here, and NONE makes showPost true.
		if ((dirtyFlags & 0x300L) != 0) {
			if (viewModel != null) {
				viewModelCommentsExtraButton = viewModel.getCommentsExtraButton();
			}
			updateLiveDataRegistration(4, viewModelCommentsExtraButton);
			// read viewModel.commentsExtraButton != null ? viewModel.commentsExtraButton.getValue() : extra
			if (viewModelCommentsExtraButton != null) {
				viewModelCommentsExtraButtonGetValue = viewModelCommentsExtraButton.getValue();
			}
			// This result decides showPost. btnPost shows only when the comment has at least one
			// character and the option is NONE, so "" gives false for any option, and "ok" with
			// DISABLED gives false as well.
			extraJavaLangObjectNone = (viewModelCommentsExtraButtonGetValue) == (com.garnolia.android.ui.screen.comments.constants.CommentsExtraOption.NONE);
		}
		// viewModel.comment.getValue() != null && viewModel.comment.getValue().length() > 0 ? extra == CommentsExtraOption.NONE : false
		showPost = ((dirtyFlags & 0x74L) != 0 && viewModelCommentNotEmpty) ? extraJavaLangObjectNone : false;
		if ((dirtyFlags & 0x70L) != 0) {
			// DISABLED or NONE picks background_darker. Any other option, including null (which is
			// neither), picks colorPrimary, resolved through the editor view.
			boolean editorDarker = extraJavaLangObjectDisabled ? true : extraJavaLangObjectNone;
			if (editorDarker) {
					dirtyFlags |= 0x1000L;
			}
			else {
					dirtyFlags |= 0x800L;
			}
			editorTint = getColorFromResource(this.editor, editorDarker ? R.color.background_darker : R.color.colorPrimary);
		}
		if ((dirtyFlags & 0x61L) != 0) {
			// btnExtra and etEditor get the same hint; their visibilities in the 0x70 block are
			// opposites, so the hint appears on whichever one is shown.
			this.btnExtra.setHint(viewModelHintGetValue);
			this.etEditor.setHint(viewModelHintGetValue);
		}
		if ((dirtyFlags & 0x70L) != 0) {
			com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.btnExtra, extraJavaLangObjectNotNone);
			com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.etEditor, extraJavaLangObjectNone);
			// View.setBackgroundTintList exists from API 21, so older devices keep the editor's
			// own background.
			if (getBuildSdkInt() >= 21) {
				this.editor.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(editorTint));
			}
		}
		if ((dirtyFlags & 0x74L) != 0) {
			com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.btnPost, showPost);
		}
		if ((dirtyFlags & 0x68L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyStr, viewModelEmptyStrGetValue);
		}
		if ((dirtyFlags & 0x62L) != 0) {
			com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.emptyStr, viewStateJavaLangObjectEmpty);
			com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.list, viewStateJavaLangObjectReady);
			com.garnolia.android.databinding.adapter.VisibilityBindingAdapter.setVisible(this.shimmerLayout, viewStateJavaLangObjectLoadin);
		}
		// The comment text is written only on bit 0x4, 0x20 or 0x40, so an option change alone
		// leaves the typed text as it is.
		if ((dirtyFlags & 0x64L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEditor, viewModelCommentGetValue);
		}
		// The text watcher that feeds etEditorandroidTextAttrChanged is attached only on a full
		// refresh: at construction and after each invalidateAll, not on rebinds caused by typing.
		if ((dirtyFlags & 0x40L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEditor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEditorandroidTextAttrChanged);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
