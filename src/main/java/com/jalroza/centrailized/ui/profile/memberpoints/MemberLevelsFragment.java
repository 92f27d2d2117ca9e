package com.jalroza.centrailized.ui.profile.memberpoints;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.memberpoints.FragmentObserver;
import app.memberpoints2.LevelAdapter;
import app.observers2.ResourceDispatcher;
import app.order2.MemberViewModel;
import app.ui.binding.MemberLevelsBinding;
import app.ui.handlers.ClickHandler;
import app.ui.handlers.ClickHandler2;
import app.ui.handlers.ClickHandler3;

import com.jalroza.centrailized.model.response.MemberLevel;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.futuremall.R;

import java.util.ArrayList;
import java.util.List;

import util.SharedPrefs;

/**
 * The member levels screen (nav_profile's memberLevelsFragment, opened with member_point_operation),
 * which the first commit names and handles but does not have: the handlers are FragmentObserver 0
 * (picks and lists the levels, LevelAdapter), ResourceDispatcher 21 (the member's points), ClickHandler2
 * 5 (back), ClickHandler 8 (exchange rewards) and ClickHandler3 7 (coin-offer products). A level's
 * tab shows its detail: name, description, points range and benefits.
 */
public final class MemberLevelsFragment extends Fragment implements LevelAdapter.OnLevelSelectedListener {
    public static final int NO_LEVEL = 0;
    public MemberLevelsBinding binding;
    public SharedPrefs sharedPreference;
    public boolean shouldRefresh = true;
    public int selectedLevelId;
    public List<MemberLevel> listTitle = new ArrayList<>();
    public LevelAdapter mMemberLevelTitleAdapter;
    /** Set to true once the levels are in; FragmentObserver 0 then lists them. */
    public final MutableLiveData<Boolean> levelsLoaded = new MutableLiveData<>();

    public MemberViewModel getMemberViewModel() {
        return new ViewModelProvider(requireActivity()).get(MemberViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MemberLevelsBinding.inflate(inflater, container, false);
        sharedPreference = new SharedPrefs(requireContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.ivBack.setOnClickListener(new ClickHandler2(this, 5));
        binding.btnExchangeReward.setOnClickListener(new ClickHandler(this, 8));
        binding.btnCoinOffers.setOnClickListener(new ClickHandler3(this, 7));
        int userId = sharedPreference.getInt(getString(R.string.key_user_id), 0);
        getMemberViewModel().fetchMemberInfo(userId).observe(getViewLifecycleOwner(), new ResourceDispatcher(this, 21));
        getMemberViewModel().fetchMemberLevels().observe(getViewLifecycleOwner(), resource -> {
            binding.layoutLoading.setVisibility(resource.getStatus() == Resource.Status.LOADING ? View.VISIBLE : View.GONE);
            if (resource.getStatus() == Resource.Status.SUCCESS && resource.getData() != null) {
                listTitle = resource.getData();
                getMemberViewModel().memberLevels = listTitle;
                levelsLoaded.setValue(true);
            }
        });
        levelsLoaded.observe(getViewLifecycleOwner(), new FragmentObserver(this, 0));
    }

    @Override
    public void onLevelSelected(MemberLevel memberLevel) {
        bindLevelDetail(memberLevel);
    }

    /** Shows one level: its name, description, points range and benefits. */
    public void bindLevelDetail(MemberLevel level) {
        selectedLevelId = level.getId();
        String unit = getMemberViewModel().info.getUnit();
        binding.tvLevelName.setText(level.getName());
        binding.tvLevelDescription.setText(level.getDescription());
        binding.tvLevelPoints.setText(level.getMaxPoint() == 0 ? "From " + level.getMinPoint() + " " + unit
                : level.getMinPoint() + " - " + level.getMaxPoint() + " " + unit);
        binding.tvLevelBenefit.setText("Purchase " + level.getPointRate() + " Ks = 1 " + unit + ".");
    }
}
