/*
 * Binds a detail screen's views to a DetailViewModel: it maps 40 views, watches 28 MutableLiveData
 * values from the model, and copies their values into text views, star images, screenshots, an
 * icon and the scroll view's visibility. One long, mDirtyFlags, records what needs work.
 * onFieldChange sets the bit of one observed slot, setViewModel sets bit 28, and invalidateAll
 * sets bit 29. executeBindings takes and clears those bits, re-reads and re-registers only the
 * values whose bits are set, and then writes only the matching views. Eight click listeners carry
 * ids 1 to 8 and are attached on the initial pass. onItemClicked turns each id into a call on
 * whatever view model is set at click time.
 */
package net.pt106.android.searchapps.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import net.pt106.android.commonmodule.ui.binding.ViewBindingAdapters;
import net.pt106.android.commonmodule.view.adapter.BindingAdapters;
import net.pt106.android.searchapps.ui.detail.DetailViewModel;
import net.pt106.android.searchapps.ui.common.ImageLoadingKt;

/**
 * The suppression covers the casts from Object to MutableLiveData of String, Integer or Boolean in
 * onFieldChange, which the runtime cannot check.
 */
@SuppressWarnings("unchecked")
public class DetailBinding extends DetailBindingBase implements net.pt106.android.searchapps.ui.listener.ClickListener.ClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views are reached by resource id rather than by a binding tag, and are placed at
     * indices 37, 38 and 39 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * There are eight listeners, one per callback id 1 to 8, and the number in each name is its
     * id. Each is built once in the constructor. Ids 1, 2, 3 and 8 go to favoriteView,
     * companyView, developmentView and shareView.
     */
    private final View.OnClickListener clickListener7;
    private final View.OnClickListener clickListener8;
    private final View.OnClickListener clickListener5;
    private final View.OnClickListener clickListener6;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    // Bits 0-27 mark the observed LiveData fields, bit 28 the view model, bit 29 the initial binding.
    private long mDirtyFlags;
    /**
     * Of the views kept in this class, executeBindings() writes only scrollView, through its
     * visibility, and the five screenshot images. contentLayout only has its tag cleared.
     */
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final ScrollView scrollView;
    /**
     * The screenshot views are fed from these slots: first 5, second 6, third 26, fourth 27, fifth
     * 16.
     */
    @NonNull
    private final ImageView firstImage;
    @NonNull
    private final ImageView secondImage;
    @NonNull
    private final ImageView thirdImage;
    @NonNull
    private final ImageView fourthImage;
    @NonNull
    private final ImageView fifthImage;

    static {
        // The map is filled once when the class loads and is shared by every instance. mapBindings
        // reads it to place the three id-only views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.pt106.android.searchapps.R.id.common_detail_fileSizeBytes, 37);
        sViewsWithIds.put(net.pt106.android.searchapps.R.id.common_detail_track_content_rating, 38);
        sViewsWithIds.put(net.pt106.android.searchapps.R.id.common_detail_seller_url, 39);
    }

    /**
     * The views are looked up first, and the resulting array is handed to the private constructor.
     */
    public DetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the view tree under root and fills a 40-element array. Indices 0 to 36
        // come from the tagged views, and 37 to 39 come from the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    /**
     * Every index read from bindings here must stay in step with the layout's tags and with
     * sViewsWithIds. A wrong index gives the wrong view or a ClassCastException.
     */
    private DetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // The 28 is the number of observable slots, 0 to 27, used by onFieldChange and
        // updateLiveDataRegistration. Each cast must match the kind of view stored at that index,
        // and the argument order must match the base constructor's parameters.
        super(bindingComponent, root, 28, (TextView) bindings[33], (ImageView) bindings[28], (ImageView) bindings[29], (ImageView) bindings[30], (ImageView) bindings[31], (ImageView) bindings[32], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[37], (TextView) bindings[34], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[25], (ImageView) bindings[20], (ImageView) bindings[21], (ImageView) bindings[22], (ImageView) bindings[23], (ImageView) bindings[24], (TextView) bindings[27], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[39], (TextView) bindings[36], (TextView) bindings[13], (TextView) bindings[26], (TextView) bindings[38], (TextView) bindings[35], (TextView) bindings[3], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[19]);
        // -1L sets all 64 bits, so hasPendingBindings() reports pending work from the start. The
        // invalidateAll() call at the end of the constructor replaces this with bit 29 alone.
        this.mDirtyFlags = -1L;
        // These setTag(null) calls clear the tags that mapBindings used to find each view. From
        // here on the views are reached only through fields.
        this.allRatingText.setTag(null);
        this.allStarIcon1View.setTag(null);
        this.allStarIcon2View.setTag(null);
        this.allStarIcon3View.setTag(null);
        this.allStarIcon4View.setTag(null);
        this.allStarIcon5View.setTag(null);
        this.ratingCountText.setTag(null);
        this.developerText.setTag(null);
        this.favoriteView.setTag(null);
        this.starIcon1View.setTag(null);
        this.starIcon2View.setTag(null);
        this.starIcon3View.setTag(null);
        this.starIcon4View.setTag(null);
        this.starIcon5View.setTag(null);
        this.releaseNotesText.setTag(null);
        this.descriptionText.setTag(null);
        this.sellerUrlText.setTag(null);
        this.versionText.setTag(null);
        this.extraTextView.setTag(null);
        this.priceTextView.setTag(null);
        this.contentRatingText.setTag(null);
        this.fileSizeText.setTag(null);
        this.iconImage.setTag(null);
        this.appStoreView.setTag(null);
        this.searchView.setTag(null);
        this.reviewView.setTag(null);
        this.twitterView.setTag(null);
        this.developmentView.setTag(null);
        this.companyView.setTag(null);
        this.shareView.setTag(null);
        // Indices 0 and 1, and the screenshots at 14 to 18, are the views held by this class
        // instead of being passed to the base constructor.
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[1];
        this.scrollView.setTag(null);
        // The five screenshot images occupy consecutive indices, 14 for the first through 18 for
        // the fifth.
        this.firstImage = (ImageView) bindings[14];
        this.firstImage.setTag(null);
        this.secondImage = (ImageView) bindings[15];
        this.secondImage.setTag(null);
        this.thirdImage = (ImageView) bindings[16];
        this.thirdImage.setTag(null);
        this.fourthImage = (ImageView) bindings[17];
        this.fourthImage.setTag(null);
        this.fifthImage = (ImageView) bindings[18];
        this.fifthImage.setTag(null);
        // This runs after all views are stored and before listeners exist. The listeners are
        // attached only in executeBindings(), which runs after invalidateAll().
        setRootTag(root);
        // Each id given here must match a case in onItemClicked. The ids are not in view order:
        // 4 is search, 5 app store, 6 twitter, 7 review.
        this.clickListener7 = new net.pt106.android.searchapps.ui.listener.ClickListener(this, 7);
        this.clickListener8 = new net.pt106.android.searchapps.ui.listener.ClickListener(this, 8);
        this.clickListener5 = new net.pt106.android.searchapps.ui.listener.ClickListener(this, 5);
        this.clickListener6 = new net.pt106.android.searchapps.ui.listener.ClickListener(this, 6);
        this.clickListener3 = new net.pt106.android.searchapps.ui.listener.ClickListener(this, 3);
        this.clickListener4 = new net.pt106.android.searchapps.ui.listener.ClickListener(this, 4);
        this.clickListener1 = new net.pt106.android.searchapps.ui.listener.ClickListener(this, 1);
        this.clickListener2 = new net.pt106.android.searchapps.ui.listener.ClickListener(this, 2);
        // The first pass is requested last, after every final field is assigned, so
        // executeBindings() never sees an unset listener or view.
        invalidateAll();
    }

    /**
     * Forces a full rebind. The next executeBindings() re-reads every value from the current view
     * model and re-attaches all eight listeners.
     */
    @Override
    public void invalidateAll() {
        // Outside the constructor, mDirtyFlags is read and written only under this object's lock.
        // setViewModel, the observer callbacks, hasPendingBindings and executeBindings() share
        // that lock.
        synchronized (this) {
            // 536870912 is 1 << 29 (0x20000000). Plain assignment, not OR, drops every pending
            // field bit, because bit 29 already makes every read and write mask in
            // executeBindings() match.
            this.mDirtyFlags = 536870912L;
        }
        // requestRebind() schedules executeBindings() rather than running the pass here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This reports true while any bit, observed field, view model or initial binding, has
            // not yet been consumed by executeBindings().
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Stores the model and marks bit 28, so the next pass moves all 28 LiveData registrations to
     * the new model's getters. With a null model, every fetch hands null to its slot and every
     * value stays null.
     */
    @Override
    public void setViewModel(@Nullable final DetailViewModel viewModel) {
        // The field is written before the lock is taken. executeBindings() copies it into a local
        // at the start of each pass.
        this.viewModel = viewModel;
        synchronized (this) {
            // 268435456 is 1 << 28 (0x10000000). Every read mask in executeBindings() includes this
            // bit, so all 28 values are fetched again from the new view model.
            this.mDirtyFlags |= 268435456L;
        }
        // Id 1 is the same variable id that setVariable accepts. This tells property listeners
        // that the view model changed.
        notifyPropertyChanged(1);
        // This schedules the pass that consumes bit 28.
        super.requestRebind();
    }

    /**
     * Id 1 is the only variable accepted, and it goes through setViewModel. Any other id returns
     * false and the value is ignored. A non-null value of the wrong type for id 1 throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((DetailViewModel) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Called with the slot number of a registered LiveData that reported a change. The returned
     * flag tells the base class whether this notification marked anything dirty.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        // localFieldId must be the same slot number executeBindings() passes to
        // updateLiveDataRegistration(n, ...) for that getter. Slot 0 is content rating and slot 27
        // is screenshot 4, and slot n sets bit 1 << n. Unknown slots report no change.
        switch (localFieldId) {
            case 0:
                // The casts follow the element type of each getter in executeBindings(). Changing a
                // getter's type without changing this cast fails only at run time.
                return onViewModelField0((MutableLiveData<String>) observable, fieldId);
            case 1:
                return onViewModelField1((MutableLiveData<String>) observable, fieldId);
            case 2:
                return onViewModelField2((MutableLiveData<Integer>) observable, fieldId);
            case 3:
                return onViewModelField3((MutableLiveData<String>) observable, fieldId);
            case 4:
                return onViewModelField4((MutableLiveData<String>) observable, fieldId);
            case 5:
                return onViewModelField5((MutableLiveData<String>) observable, fieldId);
            case 6:
                return onViewModelField6((MutableLiveData<String>) observable, fieldId);
            case 7:
                return onViewModelField7((MutableLiveData<Integer>) observable, fieldId);
            case 8:
                return onViewModelField8((MutableLiveData<String>) observable, fieldId);
            case 9:
                return onViewModelField9((MutableLiveData<Integer>) observable, fieldId);
            case 10:
                return onViewModelField10((MutableLiveData<String>) observable, fieldId);
            case 11:
                return onViewModelField11((MutableLiveData<Integer>) observable, fieldId);
            case 12:
                return onViewModelField12((MutableLiveData<Integer>) observable, fieldId);
            case 13:
                return onViewModelField13((MutableLiveData<Integer>) observable, fieldId);
            case 14:
                return onViewModelField14((MutableLiveData<Boolean>) observable, fieldId);
            case 15:
                return onViewModelField15((MutableLiveData<Integer>) observable, fieldId);
            case 16:
                return onViewModelField16((MutableLiveData<String>) observable, fieldId);
            case 17:
                return onViewModelField17((MutableLiveData<String>) observable, fieldId);
            case 18:
                return onViewModelField18((MutableLiveData<String>) observable, fieldId);
            case 19:
                return onViewModelField19((MutableLiveData<Integer>) observable, fieldId);
            case 20:
                return onViewModelField20((MutableLiveData<String>) observable, fieldId);
            case 21:
                return onViewModelField21((MutableLiveData<String>) observable, fieldId);
            case 22:
                return onViewModelField22((MutableLiveData<Integer>) observable, fieldId);
            case 23:
                return onViewModelField23((MutableLiveData<String>) observable, fieldId);
            case 24:
                return onViewModelField24((MutableLiveData<String>) observable, fieldId);
            case 25:
                return onViewModelField25((MutableLiveData<Integer>) observable, fieldId);
            case 26:
                return onViewModelField26((MutableLiveData<String>) observable, fieldId);
            case 27:
                return onViewModelField27((MutableLiveData<String>) observable, fieldId);
            // An unregistered slot number leaves mDirtyFlags untouched.
            default:
                return false;
        }
    }

    /**
     * Each onViewModelFieldN method has the same shape. Only field id 0 sets slot N's bit and
     * returns true. Any other field id returns false and changes nothing. Slot 0 is
     * getContentRating(), written to contentRatingText.
     */
    private boolean onViewModelField0(final MutableLiveData<String> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0 (0x1) is the content rating bit. It is tested by the 0x30000001 masks in
                // executeBindings().
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is getIconUrl(). Bit 0x2 makes the next pass reload iconImage through
     * ImageLoadingKt.loadImage.
     */
    private boolean onViewModelField1(final MutableLiveData<String> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is getAllStarIcon5(), an Integer. Bit 0x4 re-applies the image resource on
     * allStarIcon5View.
     */
    private boolean onViewModelField2(final MutableLiveData<Integer> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is getAllRatingText(). Bit 0x8 rewrites the allRatingText view.
     */
    private boolean onViewModelField3(final MutableLiveData<String> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is getRatingCountText(). Bit 0x10 rewrites the ratingCountText view.
     */
    private boolean onViewModelField4(final MutableLiveData<String> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is getScreenshot1(). Bit 0x20 reloads firstImage.
     */
    private boolean onViewModelField5(final MutableLiveData<String> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is getScreenshot2(). Bit 0x40 reloads secondImage.
     */
    private boolean onViewModelField6(final MutableLiveData<String> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 is getAllStarIcon3(), and bit 0x80 updates allStarIcon3View. The all-star slots are
     * not in icon order: icons 1 to 5 sit in slots 13, 19, 7, 11 and 2.
     */
    private boolean onViewModelField7(final MutableLiveData<Integer> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 is getPriceText(). Bit 0x100 rewrites priceTextView.
     */
    private boolean onViewModelField8(final MutableLiveData<String> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 is getStarIcon5(), and bit 0x200 updates starIcon5View. The plain star icons 1 to 5
     * sit in slots 25, 22, 15, 12 and 9.
     */
    private boolean onViewModelField9(final MutableLiveData<Integer> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 is getSellerUrl(). Bit 0x400 rewrites sellerUrlText.
     */
    private boolean onViewModelField10(final MutableLiveData<String> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 is getAllStarIcon4(). Bit 0x800 updates allStarIcon4View.
     */
    private boolean onViewModelField11(final MutableLiveData<Integer> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 is getStarIcon4(). Bit 0x1000 updates starIcon4View.
     */
    private boolean onViewModelField12(final MutableLiveData<Integer> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 is getAllStarIcon1(). Bit 0x2000 updates allStarIcon1View.
     */
    private boolean onViewModelField13(final MutableLiveData<Integer> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 is isLoaded(), the only Boolean slot. Bit 0x4000 re-applies scrollView visibility
     * through ViewBindingAdapters.setVisible.
     */
    private boolean onViewModelField14(final MutableLiveData<Boolean> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 is getStarIcon3(). Bit 0x8000 updates starIcon3View.
     */
    private boolean onViewModelField15(final MutableLiveData<Integer> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 is getScreenshot5(). Bit 0x10000 reloads fifthImage.
     */
    private boolean onViewModelField16(final MutableLiveData<String> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 is getFileSize(). Bit 0x20000 rewrites fileSizeText.
     */
    private boolean onViewModelField17(final MutableLiveData<String> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18 is getExtraText(). Bit 0x40000 rewrites extraTextView.
     */
    private boolean onViewModelField18(final MutableLiveData<String> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19 is getAllStarIcon2(). Bit 0x80000 updates allStarIcon2View.
     */
    private boolean onViewModelField19(final MutableLiveData<Integer> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20 is getVersionText(). Bit 0x100000 rewrites the versionText view.
     */
    private boolean onViewModelField20(final MutableLiveData<String> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 21 is getReleaseNotes(). Bit 0x200000 rewrites releaseNotesText.
     */
    private boolean onViewModelField21(final MutableLiveData<String> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 22 is getStarIcon2(). Bit 0x400000 updates starIcon2View.
     */
    private boolean onViewModelField22(final MutableLiveData<Integer> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 23 is getDescriptionText(). Bit 0x800000 rewrites the descriptionText view.
     */
    private boolean onViewModelField23(final MutableLiveData<String> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 24 is getDeveloper(). Bit 0x1000000 rewrites developerText.
     */
    private boolean onViewModelField24(final MutableLiveData<String> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 25 is getStarIcon1(). Bit 0x2000000 updates starIcon1View.
     */
    private boolean onViewModelField25(final MutableLiveData<Integer> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 26 is getScreenshot3(). Bit 0x4000000 reloads thirdImage.
     */
    private boolean onViewModelField26(final MutableLiveData<String> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 27 is getScreenshot4(), and bit 0x8000000 reloads fourthImage. It is the highest slot;
     * a new slot cannot take bit 28 or 29, which already mean view model and initial binding.
     */
    private boolean onViewModelField27(final MutableLiveData<String> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass in two phases. The fetch phase gets, for each matching slot, the LiveData from
     * the view model, registers it under the slot number and reads its value. The write phase puts
     * each value into its view under the same mask. Example: only slot 9 changed, so dirtyFlags is
     * 0x200. Only the 0x30000200 tests pass, so getStarIcon5() is read and only starIcon5View is
     * touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and clearing it under one lock means a bit set by an observer is
        // either in this snapshot or stays set in mDirtyFlags.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A local copy makes every getter in this pass read the same view model, even if
        // setViewModel runs meanwhile.
        final DetailViewModel viewModel = this.viewModel;
        // Every local starts null. A value reaches a view only when the mask that fetched it also
        // matches, so the nulls of skipped slots never overwrite other views.
        Integer allStarIcon5 = null;
        String allRatingText = null;
        String ratingCountText = null;
        Integer allStarIcon3 = null;
        String priceText = null;
        String sellerUrl = null;
        Integer allStarIcon4 = null;
        Integer starIcon4 = null;
        Integer allStarIcon1 = null;
        Boolean isLoaded = null;
        Integer starIcon3 = null;
        String screenshot5 = null;
        String fileSize = null;
        String extraText = null;
        Integer allStarIcon2 = null;
        String versionText = null;
        String releaseNotes = null;
        Integer starIcon2 = null;
        String descriptionText = null;
        String developer = null;
        Integer starIcon1 = null;
        String screenshot3 = null;
        String screenshot4 = null;
        String contentRating = null;
        String iconUrl = null;
        String screenshot1 = null;
        String screenshot2 = null;
        Integer starIcon5 = null;
        // 0x3FFFFFFF covers bits 0 to 29. With no bit set, the fetch phase is skipped and every
        // write test below also fails, so the pass does nothing.
        if ((0x3FFFFFFFL & dirtyFlags) != 0x0L) {
            // Each fetch test ORs the slot bit with 0x30000000, which is bits 28 and 29. A new
            // view model or the initial pass therefore re-reads all 28 values; for slot 0 the mask
            // is 0x30000000 | 0x1.
            if ((dirtyFlags & 0x30000001L) != 0x0L) {
                MutableLiveData<String> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getContentRating();
                }
                // Passing the value, even null, to updateLiveDataRegistration(0, ...) happens
                // before the null check. When the view model is cleared, slot 0 is then handed
                // null rather than left holding the old value.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    contentRating = liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x30000002L) != 0x0L) {
                MutableLiveData<String> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getIconUrl();
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    iconUrl = liveData.getValue();
                }
            }
            // The Integer slots, the star icons, follow the same steps. Their values may stay null
            // and are unboxed only when written.
            if ((dirtyFlags & 0x30000004L) != 0x0L) {
                MutableLiveData<Integer> liveData2 = null;
                if (viewModel != null) {
                    liveData2 = viewModel.getAllStarIcon5();
                }
                updateLiveDataRegistration(2, liveData2);
                if (liveData2 != null) {
                    allStarIcon5 = liveData2.getValue();
                }
            }
            if ((dirtyFlags & 0x30000008L) != 0x0L) {
                MutableLiveData<String> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getAllRatingText();
                }
                updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    allRatingText = liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x30000010L) != 0x0L) {
                MutableLiveData<String> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getRatingCountText();
                }
                updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    ratingCountText = liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x30000020L) != 0x0L) {
                MutableLiveData<String> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getScreenshot1();
                }
                updateLiveDataRegistration(5, liveData);
                if (liveData != null) {
                    screenshot1 = liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x30000040L) != 0x0L) {
                MutableLiveData<String> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getScreenshot2();
                }
                updateLiveDataRegistration(6, liveData);
                if (liveData != null) {
                    screenshot2 = liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x30000080L) != 0x0L) {
                MutableLiveData<Integer> liveData2 = null;
                if (viewModel != null) {
                    liveData2 = viewModel.getAllStarIcon3();
                }
                updateLiveDataRegistration(7, liveData2);
                if (liveData2 != null) {
                    allStarIcon3 = liveData2.getValue();
                }
            }
            if ((dirtyFlags & 0x30000100L) != 0x0L) {
                MutableLiveData<String> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getPriceText();
                }
                updateLiveDataRegistration(8, liveData);
                if (liveData != null) {
                    priceText = liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x30000200L) != 0x0L) {
                MutableLiveData<Integer> liveData2 = null;
                if (viewModel != null) {
                    liveData2 = viewModel.getStarIcon5();
                }
                updateLiveDataRegistration(9, liveData2);
                if (liveData2 != null) {
                    starIcon5 = liveData2.getValue();
                }
            }
            if ((dirtyFlags & 0x30000400L) != 0x0L) {
                MutableLiveData<String> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getSellerUrl();
                }
                updateLiveDataRegistration(10, liveData);
                if (liveData != null) {
                    sellerUrl = liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x30000800L) != 0x0L) {
                MutableLiveData<Integer> liveData2 = null;
                if (viewModel != null) {
                    liveData2 = viewModel.getAllStarIcon4();
                }
                updateLiveDataRegistration(11, liveData2);
                if (liveData2 != null) {
                    allStarIcon4 = liveData2.getValue();
                }
            }
            if ((dirtyFlags & 0x30001000L) != 0x0L) {
                MutableLiveData<Integer> liveData2 = null;
                if (viewModel != null) {
                    liveData2 = viewModel.getStarIcon4();
                }
                updateLiveDataRegistration(12, liveData2);
                if (liveData2 != null) {
                    starIcon4 = liveData2.getValue();
                }
            }
            if ((dirtyFlags & 0x30002000L) != 0x0L) {
                MutableLiveData<Integer> liveData2 = null;
                if (viewModel != null) {
                    liveData2 = viewModel.getAllStarIcon1();
                }
                updateLiveDataRegistration(13, liveData2);
                if (liveData2 != null) {
                    allStarIcon1 = liveData2.getValue();
                }
            }
            // isLoaded() feeds slot 14. A LiveData that has never been given a value returns null
            // from getValue(), leaving isLoaded null.
            if ((dirtyFlags & 0x30004000L) != 0x0L) {
                MutableLiveData<Boolean> liveData3 = null;
                if (viewModel != null) {
                    liveData3 = viewModel.isLoaded();
                }
                updateLiveDataRegistration(14, liveData3);
                if (liveData3 != null) {
                    isLoaded = liveData3.getValue();
                }
            }
            if ((dirtyFlags & 0x30008000L) != 0x0L) {
                MutableLiveData<Integer> liveData2 = null;
                if (viewModel != null) {
                    liveData2 = viewModel.getStarIcon3();
                }
                updateLiveDataRegistration(15, liveData2);
                if (liveData2 != null) {
                    starIcon3 = liveData2.getValue();
                }
            }
            if ((dirtyFlags & 0x30010000L) != 0x0L) {
                MutableLiveData<String> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getScreenshot5();
                }
                updateLiveDataRegistration(16, liveData);
                if (liveData != null) {
                    screenshot5 = liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x30020000L) != 0x0L) {
                MutableLiveData<String> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getFileSize();
                }
                updateLiveDataRegistration(17, liveData);
                if (liveData != null) {
                    fileSize = liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x30040000L) != 0x0L) {
                MutableLiveData<String> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getExtraText();
                }
                updateLiveDataRegistration(18, liveData);
                if (liveData != null) {
                    extraText = liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x30080000L) != 0x0L) {
                MutableLiveData<Integer> liveData2 = null;
                if (viewModel != null) {
                    liveData2 = viewModel.getAllStarIcon2();
                }
                updateLiveDataRegistration(19, liveData2);
                if (liveData2 != null) {
                    allStarIcon2 = liveData2.getValue();
                }
            }
            if ((dirtyFlags & 0x30100000L) != 0x0L) {
                MutableLiveData<String> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getVersionText();
                }
                updateLiveDataRegistration(20, liveData);
                if (liveData != null) {
                    versionText = liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x30200000L) != 0x0L) {
                MutableLiveData<String> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getReleaseNotes();
                }
                updateLiveDataRegistration(21, liveData);
                if (liveData != null) {
                    releaseNotes = liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x30400000L) != 0x0L) {
                MutableLiveData<Integer> liveData2 = null;
                if (viewModel != null) {
                    liveData2 = viewModel.getStarIcon2();
                }
                updateLiveDataRegistration(22, liveData2);
                if (liveData2 != null) {
                    starIcon2 = liveData2.getValue();
                }
            }
            if ((dirtyFlags & 0x30800000L) != 0x0L) {
                MutableLiveData<String> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getDescriptionText();
                }
                updateLiveDataRegistration(23, liveData);
                if (liveData != null) {
                    descriptionText = liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x31000000L) != 0x0L) {
                MutableLiveData<String> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getDeveloper();
                }
                updateLiveDataRegistration(24, liveData);
                if (liveData != null) {
                    developer = liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x32000000L) != 0x0L) {
                MutableLiveData<Integer> liveData2 = null;
                if (viewModel != null) {
                    liveData2 = viewModel.getStarIcon1();
                }
                updateLiveDataRegistration(25, liveData2);
                if (liveData2 != null) {
                    starIcon1 = liveData2.getValue();
                }
            }
            if ((dirtyFlags & 0x34000000L) != 0x0L) {
                MutableLiveData<String> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getScreenshot3();
                }
                updateLiveDataRegistration(26, liveData);
                if (liveData != null) {
                    screenshot3 = liveData.getValue();
                }
            }
            // Slot 27 is the last fetch. Its mask, 0x38000000, is bit 27 together with bits 28 and
            // 29.
            if ((dirtyFlags & 0x38000000L) != 0x0L) {
                MutableLiveData<String> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getScreenshot4();
                }
                updateLiveDataRegistration(27, liveData);
                if (liveData != null) {
                    screenshot4 = liveData.getValue();
                }
            }
        }
        // Views are written in an order unrelated to slot numbers. Each view is guarded by exactly
        // the mask that fetched its value, so changing a binding means changing both masks
        // together.
        if ((dirtyFlags & 0x30000008L) != 0x0L) {
            // A null text, from no view model or an unset LiveData, is passed on to the adapter as
            // it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allRatingText, allRatingText);
        }
        if ((dirtyFlags & 0x30002000L) != 0x0L) {
            // safeUnbox turns a null Integer into 0. With no view model or no value, each star
            // view is given resource 0.
            BindingAdapters.setImageResource(this.allStarIcon1View, ViewDataBinding.safeUnbox(allStarIcon1));
        }
        if ((dirtyFlags & 0x30080000L) != 0x0L) {
            BindingAdapters.setImageResource(this.allStarIcon2View, ViewDataBinding.safeUnbox(allStarIcon2));
        }
        if ((dirtyFlags & 0x30000080L) != 0x0L) {
            BindingAdapters.setImageResource(this.allStarIcon3View, ViewDataBinding.safeUnbox(allStarIcon3));
        }
        if ((dirtyFlags & 0x30000800L) != 0x0L) {
            BindingAdapters.setImageResource(this.allStarIcon4View, ViewDataBinding.safeUnbox(allStarIcon4));
        }
        if ((dirtyFlags & 0x30000004L) != 0x0L) {
            BindingAdapters.setImageResource(this.allStarIcon5View, ViewDataBinding.safeUnbox(allStarIcon5));
        }
        // Only bit 29, set by invalidateAll, reaches this branch. A rebind from setViewModel alone
        // (bit 28) skips it, and none is needed because onItemClicked reads the current view model
        // at click time.
        if ((dirtyFlags & 0x20000000L) != 0x0L) {
            this.favoriteView.setOnClickListener(this.clickListener1);
            this.companyView.setOnClickListener(this.clickListener2);
            this.developmentView.setOnClickListener(this.clickListener3);
            this.appStoreView.setOnClickListener(this.clickListener5);
            this.searchView.setOnClickListener(this.clickListener4);
            this.reviewView.setOnClickListener(this.clickListener7);
            this.twitterView.setOnClickListener(this.clickListener6);
            this.shareView.setOnClickListener(this.clickListener8);
        }
        if ((dirtyFlags & 0x30020000L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileSizeText, fileSize);
        }
        if ((dirtyFlags & 0x30000010L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingCountText, ratingCountText);
        }
        if ((dirtyFlags & 0x32000000L) != 0x0L) {
            BindingAdapters.setImageResource(this.starIcon1View, ViewDataBinding.safeUnbox(starIcon1));
        }
        if ((dirtyFlags & 0x30400000L) != 0x0L) {
            BindingAdapters.setImageResource(this.starIcon2View, ViewDataBinding.safeUnbox(starIcon2));
        }
        if ((dirtyFlags & 0x30008000L) != 0x0L) {
            BindingAdapters.setImageResource(this.starIcon3View, ViewDataBinding.safeUnbox(starIcon3));
        }
        if ((dirtyFlags & 0x30001000L) != 0x0L) {
            BindingAdapters.setImageResource(this.starIcon4View, ViewDataBinding.safeUnbox(starIcon4));
        }
        if ((dirtyFlags & 0x30000200L) != 0x0L) {
            BindingAdapters.setImageResource(this.starIcon5View, ViewDataBinding.safeUnbox(starIcon5));
        }
        if ((dirtyFlags & 0x30200000L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.releaseNotesText, releaseNotes);
        }
        if ((dirtyFlags & 0x30000400L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerUrlText, sellerUrl);
        }
        if ((dirtyFlags & 0x30800000L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, descriptionText);
        }
        if ((dirtyFlags & 0x30000001L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentRatingText, contentRating);
        }
        if ((dirtyFlags & 0x31000000L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.developerText, developer);
        }
        if ((dirtyFlags & 0x30000002L) != 0x0L) {
            // iconUrl is null when there is no view model or the LiveData has no value, and that
            // null is handed to loadImage unchanged.
            ImageLoadingKt.loadImage(this.iconImage, iconUrl);
        }
        if ((dirtyFlags & 0x30000100L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextView, priceText);
        }
        if ((dirtyFlags & 0x30040000L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraTextView, extraText);
        }
        if ((dirtyFlags & 0x30100000L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, versionText);
        }
        // Visibility of the whole scroll view follows isLoaded. A null value, from no view model,
        // is passed straight to the adapter.
        if ((dirtyFlags & 0x30004000L) != 0x0L) {
            ViewBindingAdapters.setVisible(this.scrollView, isLoaded);
        }
        if ((dirtyFlags & 0x30000020L) != 0x0L) {
            // Each screenshot is loaded on its own, so a change to one screenshot reloads only its
            // own view.
            ImageLoadingKt.loadImage(this.firstImage, screenshot1);
        }
        if ((dirtyFlags & 0x30000040L) != 0x0L) {
            ImageLoadingKt.loadImage(this.secondImage, screenshot2);
        }
        if ((dirtyFlags & 0x34000000L) != 0x0L) {
            ImageLoadingKt.loadImage(this.thirdImage, screenshot3);
        }
        if ((dirtyFlags & 0x38000000L) != 0x0L) {
            ImageLoadingKt.loadImage(this.fourthImage, screenshot4);
        }
        if ((dirtyFlags & 0x30010000L) != 0x0L) {
            ImageLoadingKt.loadImage(this.fifthImage, screenshot5);
        }
    }

    /**
     * Handles callback ids 1 to 8, the ids given to the eight ClickListener instances, by calling
     * the matching DetailViewModel action. The view model is read when the click happens, so a
     * click before setViewModel, or after it is set to null, does nothing.
     */
    @Override
    public final void onItemClicked(final int callbackId, final View view) {
        switch (callbackId) {
            // Id 1 is favoriteView and calls checkFavorite(). Ids 2, 3 and 8 are companyView
            // (openCompanyApp), developmentView (openDevelopment) and shareView (shareApp).
            case 1: {
                final DetailViewModel viewModel = this.viewModel;
                final boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.checkFavorite();
                    break;
                }
                break;
            }
            case 2: {
                final DetailViewModel viewModel2 = this.viewModel;
                final boolean hasViewModel2 = viewModel2 != null;
                if (hasViewModel2) {
                    viewModel2.openCompanyApp();
                    break;
                }
                break;
            }
            case 3: {
                final DetailViewModel viewModel3 = this.viewModel;
                final boolean hasViewModel3 = viewModel3 != null;
                if (hasViewModel3) {
                    viewModel3.openDevelopment();
                    break;
                }
                break;
            }
            case 4: {
                final DetailViewModel viewModel4 = this.viewModel;
                final boolean hasViewModel4 = viewModel4 != null;
                if (hasViewModel4) {
                    viewModel4.searchGoogle();
                    break;
                }
                break;
            }
            case 5: {
                final DetailViewModel viewModel5 = this.viewModel;
                final boolean hasViewModel5 = viewModel5 != null;
                if (hasViewModel5) {
                    viewModel5.openAppStore();
                    break;
                }
                break;
            }
            case 6: {
                final DetailViewModel viewModel6 = this.viewModel;
                final boolean hasViewModel6 = viewModel6 != null;
                if (hasViewModel6) {
                    viewModel6.searchTwitter();
                    break;
                }
                break;
            }
            case 7: {
                final DetailViewModel viewModel7 = this.viewModel;
                final boolean hasViewModel7 = viewModel7 != null;
                if (hasViewModel7) {
                    viewModel7.openReview();
                    break;
                }
                break;
            }
            case 8: {
                final DetailViewModel viewModel8 = this.viewModel;
                final boolean hasViewModel8 = viewModel8 != null;
                if (hasViewModel8) {
                    viewModel8.shareApp();
                    break;
                }
                break;
            }
            // Any id outside 1 to 8 is ignored.
            default:
                break;
        }
    }
}
