package app.memberpoints

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import app.memberpoints2.LevelAdapter

import com.jalroza.centrailized.ui.profile.memberpoints.MemberLevelsFragment

/**
 * The member-points case of the first-commit lambda group app.memberpoints.FragmentObserver, which
 * waits whole in src/pending/java (its other types belong to screens not joined yet): 0, the member
 * levels screen once its levels are in, which picks the level to show (the stored
 * "MemberLevelConfigId", else the one passed for editing, else the first) and lists the levels.
 */
class FragmentObserver(val target: Any, val type: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> (target as MemberLevelsFragment).onChanged(value as Boolean)
        }
    }

    private fun MemberLevelsFragment.onChanged(isActive: Boolean) {
        if (isActive && shouldRefresh) {
            shouldRefresh = false
            selectedLevelId = sharedPreference.preferences.getInt("MemberLevelConfigId", 0)
            if (selectedLevelId == 0) {
                selectedLevelId = if (memberViewModel.idPassedForEdit != 0) memberViewModel.idPassedForEdit
                else if (!listTitle.isNullOrEmpty()) listTitle[0].id
                else 0
            }
            for (i in listTitle.indices) {
                if (selectedLevelId == listTitle[i].id) {
                    mMemberLevelTitleAdapter = LevelAdapter(listTitle, this, i)
                    binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    binding.recyclerView.adapter = mMemberLevelTitleAdapter
                    bindLevelDetail(listTitle[i])
                    return
                }
            }
        }
    }
}
