/*
 * Binds the search-top screen to SearchTopViewModel in both directions. executeBindings copies
 * viewModel.searchWord into the EditText and observes that LiveData, while the inverse listener
 * writes typed text back into it. The clear button gets mCallback1, a ClickListener built around
 * this object, whose onItemClicked runs viewModel.search(). setViewModel, onChangeText and
 * invalidateAll record changes as bits in mDirtyFlags, and executeBindings consumes them later, so
 * views are only touched in a rebind pass.
 */
package net.pt106.android.searchapps.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import net.pt106.android.searchapps.R;
import net.pt106.android.searchapps.ui.listener.ClickListener;

public class FragmentSearchTopBindingImpl extends FragmentSearchTopBinding implements ClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      // View id R.id.list goes to slot 3 of the array that mapBindings returns, and the
      // constructor passes that slot on as resultList.
      sViewsWithIds.put(R.id.list, 3);
  }

  private final LinearLayout mboundView0;
  private final View.OnClickListener mCallback1;
  // listeners
  private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.searchWord.getValue()
          String viewModelSearchWordGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentSearchTopBindingImpl.this.searchText);
          // viewModel.searchWord != null
          boolean viewModelSearchWordJavaLangObjectNull = false;
          // viewModel
          net.pt106.android.searchapps.ui.search.SearchTopViewModel viewModel = FragmentSearchTopBindingImpl.this.mViewModel;
          // viewModel.searchWord
          androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchWord = null;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


              viewModelSearchWord = viewModel.getSearchWord();

              viewModelSearchWordJavaLangObjectNull = (viewModelSearchWord) != (null);
              if (viewModelSearchWordJavaLangObjectNull) {




                  viewModelSearchWord.setValue(((String) (viewModelSearchWordGet)));
              }
          }
      }
  };

  public FragmentSearchTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // mapBindings fills a four-slot array: 0 is the root LinearLayout, 1 searchText, 2
      // clearButton, and 3 the RecyclerView taken from sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentSearchTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 1 reserves one observed slot, which is used for
      // viewModel.searchWord as local field 0.
      super(bindingComponent, root, 1
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.EditText) bindings[1]
      );
      this.mboundView0 = (android.widget.LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.clearButton.setTag(null);
      this.searchText.setTag(null);
      // setRootTag attaches this binding to the root view after the mapped views' tags have been
      // reset.
      setRootTag(root);
      // listeners
      mCallback1 = new ClickListener(this, 1);
      // Field initializers run before this body, so the -1L in mDirtyFlags is replaced here by
      // 0x4. That makes the first executeBindings install the listeners as well as set the text.
      invalidateAll();
  }

  // invalidates all bindings
  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Plain assignment, not OR. Dropping earlier bits loses nothing, because 0x4 already
              // passes the 0x7 test that refreshes the text.
              mDirtyFlags = 0x4L;
      }
      requestRebind();
  }

  // whether bindings are pending
  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void setViewModel(net.pt106.android.searchapps.ui.search.SearchTopViewModel ViewModel) {
      this.mViewModel = ViewModel;
      synchronized(this) {
          // Flag 0x2 alone passes the 0x7 test but not the 0x4 test, so a new view model causes
          // searchWord to be re-read without reinstalling listeners.
          mDirtyFlags |= 0x2L;
      }
      // notify that the viewModel property changed
      notifyPropertyChanged(1);
      // schedule a rebind
      super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Only id 1 is accepted and any other id returns false. A value of the wrong type throws
      // ClassCastException in the cast.
      if (1 == variableId) {
          setViewModel((net.pt106.android.searchapps.ui.search.SearchTopViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }
  // observed field changed
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          // Local field 0 is the only one, the searchWord LiveData registered in executeBindings.
          case 0 :
              return onChangeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      }
      return false;
  }
  private boolean onChangeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchWord, int fieldId) {
      switch (fieldId) {
          // Field id 0 marks flag 0x1, and returning true tells the base class that the change
          // needs a rebind.
          case 0: {
              synchronized(this) {
                      mDirtyFlags |= 0x1L;
              }
              return true;
          }
      }
      return false;
  }

  // executes the pending bindings
  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // Copying and clearing under the lock means a change arriving during this pass sets
          // fresh bits for another pass instead of being lost.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      java.lang.String viewModelSearchWordGet = null;
      net.pt106.android.searchapps.ui.search.SearchTopViewModel viewModel = mViewModel;
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchWord = null;

      if ((dirtyFlags & 0x7L) != 0) {



                  // With a null view model, searchWord stays null, the registration below drops
                  // any earlier observer and the text is set to null.
                  if (viewModel != null) {
                      // read viewModel.searchWord
                      viewModelSearchWord = viewModel.getSearchWord();
                  }
          // observe viewModel.searchWord as local field 0
          updateLiveDataRegistration(0, viewModelSearchWord);


          if (viewModelSearchWord != null) {
              // read viewModel.searchWord.getValue()
              viewModelSearchWordGet = viewModelSearchWord.getValue();
          }
      }
      // Only invalidateAll sets 0x4, so the click listener and text watcher are installed on the
      // first pass and after each invalidateAll, not on every change.
      if ((dirtyFlags & 0x4L) != 0) {

          this.clearButton.setOnClickListener(mCallback1);
          androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
      }
      if ((dirtyFlags & 0x7L) != 0) {

          // Example: dirtyFlags of 0x1 after the LiveData changes passes the 0x7 test, so the text
          // is refreshed while the 0x4 block above is skipped.
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchText, viewModelSearchWordGet);
      }
  }
  // callback impls
  @Override
  public final void onItemClicked(int index, View view) {
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      net.pt106.android.searchapps.ui.search.SearchTopViewModel viewModel = mViewModel;



      // The index and view arguments are ignored. search runs only once a view model is set, so a
      // click before setViewModel does nothing.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {



          viewModel.search();
      }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): viewModel.searchWord
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
