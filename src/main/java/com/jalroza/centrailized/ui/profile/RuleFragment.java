/*
 * Shows the rules list, fetched with the terms-and-conditions call on AccountViewModel's
 * repository. onCreateView binds each required child by hand and creates the loading dialog and
 * the language prefs. onViewCreated then reads the language flags, wires the back image, starts
 * the request and observes its result. Both view models come lazily from the host activity's store
 * through the Rule and Policy supplier trios.
 */
package com.jalroza.centrailized.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ResourceCallback;
import app.timestamp.ApiCallHelper;
import app.ui.binding.DetailSectionBinding;
import app.ui.handlers.ClickHandler3;
import app.ui.handlers.PolicyAdapter;
import app.observers.ResultObserver2;
import util.LanguagePrefs;
import utils.LoadingDialog;
import app.order2.AccountViewModel;
import app.order2.FlagViewModel;

import com.jalroza.centrailized.model.response.Policy;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.futuremall.R;

import java.util.List;

import kotlin.jvm.internal.Reflection;

import retrofit2.Call;

public final class RuleFragment extends Fragment {

    public static final int DEFAULT_VALUE;
    /**
     * These flags are set from the language prefs. Each is false when its key is absent, so all
     * three can be false together.
     */
    public boolean isUnicode;
    public boolean isZawgyi;
    public boolean isEnglish;
    public DetailSectionBinding binding;
    public PolicyAdapter policyAdapter;
    public LoadingDialog loadingDialog;
    /**
     * Created in onCreateView and read in onViewCreated, so this code relies on that call order.
     */
    public LanguagePrefs langSharedPref;

    public final ViewModelLazy accountViewModel;

    public final ViewModelLazy flagViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public RuleFragment(){
        super();
        accountViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(AccountViewModel.class),
                new RuleViewModelStoreSupplier(this), new RuleActivityStoreSupplier(this),
                new RuleFactorySupplier(this)
        );
        flagViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(FlagViewModel.class),
                new PolicyViewModelStoreSupplier(this), new PolicyActivityStoreSupplier(this),
                new PolicyFactorySupplier(this));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rule, container, false);
        // i always holds the id of the view currently being looked up, so the exception below
        // names the first missing view. For example, if layoutBack is absent, i is R.id.layoutBack
        // when the nesting falls through.
        int i = R.id.divider;
        View findViewById = ViewBindings.findChildViewById(view, R.id.divider);
        if (findViewById != null) {
            i = R.id.layoutBack;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.layoutBack);
            if (imageView != null) {
                i = R.id.llToolbar;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llToolbar);
                if (linearLayout != null) {
                    i = R.id.rvRuleList;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvRuleList);
                    if (recyclerView != null) {
                        i = R.id.tvTitleRulesAndRegulation;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitleRulesAndRegulation);
                        if (textView != null) {
                            i = R.id.tvUpdatedDateOFRules;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvUpdatedDateOFRules);
                            if (textView2 != null) {
                                // The binding, dialog and prefs are created only when all six
                                // children are found.
                                this.binding = new DetailSectionBinding((NestedScrollView) view, findViewById, imageView, linearLayout, recyclerView, textView, textView2);
                                loadingDialog = new LoadingDialog(requireActivity());
                                langSharedPref = new LanguagePrefs(requireContext());
                                NestedScrollView root = (NestedScrollView) binding.rootView;
                                return root;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        // The NullPointerException carries the resource name of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {


        isUnicode = langSharedPref.preferences.getBoolean("unicode",false);

        isZawgyi = langSharedPref.preferences.getBoolean("zawgyi",false);

        isEnglish = langSharedPref.preferences.getBoolean("english",false);

        ((ImageView) binding.image).setOnClickListener(new ClickHandler3(this,0));
        // The request uses the same fixed id 42 that the address screen sends as its application
        // config id.
        Call<List<Policy>> apiCall = ((AccountViewModel) accountViewModel.getValue()).getRepository().authApi.getTermsAndConditions(42);
        // The call's result is delivered through the handler's live data.
        ResourceCallback callHandler = ApiCallHelper.wrap(apiCall, "call");
        MutableLiveData liveData = callHandler.liveData;
        // Loading is posted before the call is queued. Because LiveData hands its latest value to
        // a newly active observer, the observer added below still sees loading, or whatever result
        // has replaced it.
        liveData.postValue(Resource.Companion.loading());
        // enqueue runs the request asynchronously and reports the outcome to callHandler.
        apiCall.enqueue(callHandler);

        // The observer is bound to the view lifecycle, so results that arrive after the view is
        // gone are not delivered to it.
        callHandler.liveData.observe(getViewLifecycleOwner(), new ResultObserver2(this, 23));
    }
}
