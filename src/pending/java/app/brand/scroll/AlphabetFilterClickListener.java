/*
 * Handles a click on one control of the brand search screen, choosing the action from a type fixed
 * at construction. Types 1 to 8, and every other value except 0, each pick a capital letter and
 * rework the fragment's binding in a fixed order. That order is: hide the right container, show
 * the subtitle with the letter, hide the left container, show the item list, filter the fragment
 * by the letter, then hand a new listener object for that letter to the item list's h. Type 0 is a
 * back action driven by the fragment's alphabetShown flag. Because type is final, an instance
 * performs the same action on every click.
 */
package app.brand.scroll;

import android.view.View;

import app.callbacks.NavigationHelper;
import app.intrinsics.KotlinParameterChecks;
import app.ui.binding.HomeScreenBinding2;

import com.jalroza.centrailized.ui.brand.BrandChaSearchFragment;

public final class AlphabetFilterClickListener implements View.OnClickListener {
  /**
   * Maps to the action: 0 is back, 1 is I, 2 is L, 3 is O, 4 is Q, 5 is T, 6 is W, 7 is Z, 8 is A.
   * Every other value, negative ones included, falls to the default branch and picks D.
   */
  public final int type;
  
  /**
   * The screen this listener drives through its binding, its alphabetShown flag, filterByLetter
   * and showAlphabetList. It is held for as long as the listener lives.
   */
  public final BrandChaSearchFragment fragment;
  
  /**
   * Neither value is validated here. Each branch of onClick passes the fragment to checkNotNull
   * under the name "this$0" before using it.
   */
  public AlphabetFilterClickListener(BrandChaSearchFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view) {
    // Both locals are shared by all branches. The binding local is overwritten by a fresh read of
    // fragment.binding before every step, instead of keeping the first value read.
    BrandChaSearchFragment brandChaSearchFragment;
    HomeScreenBinding2 homeScreenBinding2;
    switch (this.type) {
      // Any type not matched by a case below lands here and opens D. For example, a listener built
      // with type 9 or -1 behaves exactly like the D button.
      default:
        brandChaSearchFragment = this.fragment;
        KotlinParameterChecks.checkNotNull(brandChaSearchFragment, "this$0");
        homeScreenBinding2 = brandChaSearchFragment.binding;
        // Each of the six steps in a letter branch has its own null check on a fresh read of
        // binding. If binding is null at any step, throwUninitialized is called with "binding",
        // and the throw null after it ends the click. Steps already done stay in place.
        if (homeScreenBinding2 != null) {
          // 8 is View.GONE, so the right container is taken out of layout, not merely hidden,
          // while a letter is shown.
          homeScreenBinding2.rightContainer.setVisibility(8);
          homeScreenBinding2 = brandChaSearchFragment.binding;
          if (homeScreenBinding2 != null) {
            // 0 is View.VISIBLE; the subtitle becomes visible and then shows the letter D.
            homeScreenBinding2.subtitleText.setVisibility(0);
            homeScreenBinding2 = brandChaSearchFragment.binding;
            if (homeScreenBinding2 != null) {
              homeScreenBinding2.subtitleText.setText("D");
              homeScreenBinding2 = brandChaSearchFragment.binding;
              if (homeScreenBinding2 != null) {
                // The left container is also set to GONE. Of the four views touched here, only the
                // subtitle and the item list stay on screen afterwards.
                homeScreenBinding2.leftContainer.setVisibility(8);
                homeScreenBinding2 = brandChaSearchFragment.binding;
                if (homeScreenBinding2 != null) {
                  // The list is made visible before filterByLetter runs, so whatever the filter
                  // produces appears in a list that is already showing.
                  homeScreenBinding2.itemList.setVisibility(0);
                  // Runs once per click with the single letter. Pressing D twice runs it twice,
                  // since nothing here checks whether D is already selected.
                  brandChaSearchFragment.filterByLetter("D");
                  homeScreenBinding2 = brandChaSearchFragment.binding;
                  if (homeScreenBinding2 != null) {
                    // A new ScrollListenerD is built for the fragment on every click and passed to
                    // itemList's h. Nothing in this method removes the one made by an earlier
                    // click.
                    homeScreenBinding2.itemList.h(new ScrollListenerD(brandChaSearchFragment));
                  } else {
                    // Reached only if binding turns null at the last step, after filterByLetter
                    // has already run for D.
                    KotlinParameterChecks.throwUninitialized("binding");
                    throw null;
                  } 
                } else {
                  KotlinParameterChecks.throwUninitialized("binding");
                  throw null;
                } 
              } else {
                KotlinParameterChecks.throwUninitialized("binding");
                throw null;
              } 
            } else {
              KotlinParameterChecks.throwUninitialized("binding");
              throw null;
            } 
          } else {
            KotlinParameterChecks.throwUninitialized("binding");
            throw null;
          } 
        } else {
          KotlinParameterChecks.throwUninitialized("binding");
          throw null;
        } 
        // Ends the D click; without this return, control would run on into case 8 and repeat the
        // steps for A.
        return;
      // Type 8 opens A with the same six steps in the same order. Only the letter and the listener
      // class, ScrollListenerA, differ.
      case 8:
        brandChaSearchFragment = this.fragment;
        KotlinParameterChecks.checkNotNull(brandChaSearchFragment, "this$0");
        homeScreenBinding2 = brandChaSearchFragment.binding;
        // This is the first step, so a null binding here stops the click before any view has
        // changed.
        if (homeScreenBinding2 != null) {
          homeScreenBinding2.rightContainer.setVisibility(8);
          homeScreenBinding2 = brandChaSearchFragment.binding;
          if (homeScreenBinding2 != null) {
            homeScreenBinding2.subtitleText.setVisibility(0);
            homeScreenBinding2 = brandChaSearchFragment.binding;
            if (homeScreenBinding2 != null) {
              // The subtitle text and the argument to filterByLetter are the same letter, A.
              // Changing one without the other would leave the heading and the filtered list out
              // of step.
              homeScreenBinding2.subtitleText.setText("A");
              homeScreenBinding2 = brandChaSearchFragment.binding;
              if (homeScreenBinding2 != null) {
                homeScreenBinding2.leftContainer.setVisibility(8);
                homeScreenBinding2 = brandChaSearchFragment.binding;
                if (homeScreenBinding2 != null) {
                  homeScreenBinding2.itemList.setVisibility(0);
                  brandChaSearchFragment.filterByLetter("A");
                  homeScreenBinding2 = brandChaSearchFragment.binding;
                  if (homeScreenBinding2 != null) {
                    // ScrollListenerA is built from the fragment alone, with no letter argument,
                    // and a new one is made on every click.
                    homeScreenBinding2.itemList.h(new ScrollListenerA(brandChaSearchFragment));
                  } else {
                    KotlinParameterChecks.throwUninitialized("binding");
                    throw null;
                  } 
                } else {
                  KotlinParameterChecks.throwUninitialized("binding");
                  throw null;
                } 
              } else {
                KotlinParameterChecks.throwUninitialized("binding");
                throw null;
              } 
            } else {
              KotlinParameterChecks.throwUninitialized("binding");
              throw null;
            } 
          } else {
            KotlinParameterChecks.throwUninitialized("binding");
            throw null;
          } 
        } else {
          KotlinParameterChecks.throwUninitialized("binding");
          throw null;
        } 
        return;
      // Type 7 opens Z. Its listener class is BrandSectionZScrollListener, which is again
      // constructed from the fragment only.
      case 7:
        brandChaSearchFragment = this.fragment;
        KotlinParameterChecks.checkNotNull(brandChaSearchFragment, "this$0");
        homeScreenBinding2 = brandChaSearchFragment.binding;
        if (homeScreenBinding2 != null) {
          homeScreenBinding2.rightContainer.setVisibility(8);
          homeScreenBinding2 = brandChaSearchFragment.binding;
          if (homeScreenBinding2 != null) {
            homeScreenBinding2.subtitleText.setVisibility(0);
            homeScreenBinding2 = brandChaSearchFragment.binding;
            if (homeScreenBinding2 != null) {
              // The letter Z appears twice in this branch, here and in filterByLetter below; both
              // must change together.
              homeScreenBinding2.subtitleText.setText("Z");
              homeScreenBinding2 = brandChaSearchFragment.binding;
              if (homeScreenBinding2 != null) {
                homeScreenBinding2.leftContainer.setVisibility(8);
                homeScreenBinding2 = brandChaSearchFragment.binding;
                if (homeScreenBinding2 != null) {
                  homeScreenBinding2.itemList.setVisibility(0);
                  // filterByLetter runs only after the four view changes above. If it throws,
                  // those changes stay and no listener is attached.
                  brandChaSearchFragment.filterByLetter("Z");
                  homeScreenBinding2 = brandChaSearchFragment.binding;
                  if (homeScreenBinding2 != null) {
                    // BrandSectionZScrollListener is handed to itemList's h as the branch's last
                    // step, after the list has been filtered.
                    homeScreenBinding2.itemList.h(new BrandSectionZScrollListener(brandChaSearchFragment));
                  } else {
                    KotlinParameterChecks.throwUninitialized("binding");
                    throw null;
                  } 
                } else {
                  KotlinParameterChecks.throwUninitialized("binding");
                  throw null;
                } 
              } else {
                KotlinParameterChecks.throwUninitialized("binding");
                throw null;
              } 
            } else {
              KotlinParameterChecks.throwUninitialized("binding");
              throw null;
            } 
          } else {
            KotlinParameterChecks.throwUninitialized("binding");
            throw null;
          } 
        } else {
          KotlinParameterChecks.throwUninitialized("binding");
          throw null;
        } 
        return;
      // Type 6 opens W, with LetterWHandler as the object given to the item list's h.
      case 6:
        brandChaSearchFragment = this.fragment;
        KotlinParameterChecks.checkNotNull(brandChaSearchFragment, "this$0");
        homeScreenBinding2 = brandChaSearchFragment.binding;
        if (homeScreenBinding2 != null) {
          homeScreenBinding2.rightContainer.setVisibility(8);
          homeScreenBinding2 = brandChaSearchFragment.binding;
          if (homeScreenBinding2 != null) {
            homeScreenBinding2.subtitleText.setVisibility(0);
            homeScreenBinding2 = brandChaSearchFragment.binding;
            if (homeScreenBinding2 != null) {
              // The subtitle shows W, matching the letter passed to filterByLetter a few steps
              // later.
              homeScreenBinding2.subtitleText.setText("W");
              homeScreenBinding2 = brandChaSearchFragment.binding;
              if (homeScreenBinding2 != null) {
                homeScreenBinding2.leftContainer.setVisibility(8);
                homeScreenBinding2 = brandChaSearchFragment.binding;
                if (homeScreenBinding2 != null) {
                  homeScreenBinding2.itemList.setVisibility(0);
                  // Called with "W" while the item list is already visible and both containers are
                  // already gone.
                  brandChaSearchFragment.filterByLetter("W");
                  homeScreenBinding2 = brandChaSearchFragment.binding;
                  if (homeScreenBinding2 != null) {
                    // A fresh LetterWHandler is made per click; repeated W presses each pass a new
                    // one to h.
                    homeScreenBinding2.itemList.h(new LetterWHandler(brandChaSearchFragment));
                  } else {
                    KotlinParameterChecks.throwUninitialized("binding");
                    throw null;
                  } 
                } else {
                  KotlinParameterChecks.throwUninitialized("binding");
                  throw null;
                } 
              } else {
                KotlinParameterChecks.throwUninitialized("binding");
                throw null;
              } 
            } else {
              KotlinParameterChecks.throwUninitialized("binding");
              throw null;
            } 
          } else {
            KotlinParameterChecks.throwUninitialized("binding");
            throw null;
          } 
        } else {
          KotlinParameterChecks.throwUninitialized("binding");
          throw null;
        } 
        return;
      // Type 5 opens T; its listener is BrandChaScrollListenerT, built from the fragment.
      case 5:
        brandChaSearchFragment = this.fragment;
        KotlinParameterChecks.checkNotNull(brandChaSearchFragment, "this$0");
        homeScreenBinding2 = brandChaSearchFragment.binding;
        if (homeScreenBinding2 != null) {
          homeScreenBinding2.rightContainer.setVisibility(8);
          homeScreenBinding2 = brandChaSearchFragment.binding;
          if (homeScreenBinding2 != null) {
            homeScreenBinding2.subtitleText.setVisibility(0);
            homeScreenBinding2 = brandChaSearchFragment.binding;
            if (homeScreenBinding2 != null) {
              // T becomes the subtitle text; subtitle visibility was already set to VISIBLE one
              // step earlier.
              homeScreenBinding2.subtitleText.setText("T");
              homeScreenBinding2 = brandChaSearchFragment.binding;
              if (homeScreenBinding2 != null) {
                homeScreenBinding2.leftContainer.setVisibility(8);
                homeScreenBinding2 = brandChaSearchFragment.binding;
                if (homeScreenBinding2 != null) {
                  homeScreenBinding2.itemList.setVisibility(0);
                  // Filters the fragment by "T" after the view changes, as in every letter branch.
                  brandChaSearchFragment.filterByLetter("T");
                  homeScreenBinding2 = brandChaSearchFragment.binding;
                  if (homeScreenBinding2 != null) {
                    // BrandChaScrollListenerT receives the fragment and goes to itemList's h as
                    // the final step.
                    homeScreenBinding2.itemList.h(new BrandChaScrollListenerT(brandChaSearchFragment));
                  } else {
                    KotlinParameterChecks.throwUninitialized("binding");
                    throw null;
                  } 
                } else {
                  KotlinParameterChecks.throwUninitialized("binding");
                  throw null;
                } 
              } else {
                KotlinParameterChecks.throwUninitialized("binding");
                throw null;
              } 
            } else {
              KotlinParameterChecks.throwUninitialized("binding");
              throw null;
            } 
          } else {
            KotlinParameterChecks.throwUninitialized("binding");
            throw null;
          } 
        } else {
          KotlinParameterChecks.throwUninitialized("binding");
          throw null;
        } 
        return;
      // Type 4 opens Q, paired with BrandChaScrollListenerQ.
      case 4:
        brandChaSearchFragment = this.fragment;
        KotlinParameterChecks.checkNotNull(brandChaSearchFragment, "this$0");
        homeScreenBinding2 = brandChaSearchFragment.binding;
        if (homeScreenBinding2 != null) {
          homeScreenBinding2.rightContainer.setVisibility(8);
          homeScreenBinding2 = brandChaSearchFragment.binding;
          if (homeScreenBinding2 != null) {
            homeScreenBinding2.subtitleText.setVisibility(0);
            homeScreenBinding2 = brandChaSearchFragment.binding;
            if (homeScreenBinding2 != null) {
              // The subtitle shows Q, the same letter used for the filter below.
              homeScreenBinding2.subtitleText.setText("Q");
              homeScreenBinding2 = brandChaSearchFragment.binding;
              if (homeScreenBinding2 != null) {
                homeScreenBinding2.leftContainer.setVisibility(8);
                homeScreenBinding2 = brandChaSearchFragment.binding;
                if (homeScreenBinding2 != null) {
                  homeScreenBinding2.itemList.setVisibility(0);
                  // filterByLetter gets "Q" exactly once per click of this control.
                  brandChaSearchFragment.filterByLetter("Q");
                  homeScreenBinding2 = brandChaSearchFragment.binding;
                  if (homeScreenBinding2 != null) {
                    // A new BrandChaScrollListenerQ is passed to h on every click.
                    homeScreenBinding2.itemList.h(new BrandChaScrollListenerQ(brandChaSearchFragment));
                  } else {
                    KotlinParameterChecks.throwUninitialized("binding");
                    throw null;
                  } 
                } else {
                  KotlinParameterChecks.throwUninitialized("binding");
                  throw null;
                } 
              } else {
                KotlinParameterChecks.throwUninitialized("binding");
                throw null;
              } 
            } else {
              KotlinParameterChecks.throwUninitialized("binding");
              throw null;
            } 
          } else {
            KotlinParameterChecks.throwUninitialized("binding");
            throw null;
          } 
        } else {
          KotlinParameterChecks.throwUninitialized("binding");
          throw null;
        } 
        return;
      // Type 3 opens O, paired with BrandChaScrollListenerO.
      case 3:
        brandChaSearchFragment = this.fragment;
        KotlinParameterChecks.checkNotNull(brandChaSearchFragment, "this$0");
        homeScreenBinding2 = brandChaSearchFragment.binding;
        if (homeScreenBinding2 != null) {
          homeScreenBinding2.rightContainer.setVisibility(8);
          homeScreenBinding2 = brandChaSearchFragment.binding;
          if (homeScreenBinding2 != null) {
            homeScreenBinding2.subtitleText.setVisibility(0);
            homeScreenBinding2 = brandChaSearchFragment.binding;
            if (homeScreenBinding2 != null) {
              // Sets O as the subtitle; that letter is repeated in the filterByLetter call below.
              homeScreenBinding2.subtitleText.setText("O");
              homeScreenBinding2 = brandChaSearchFragment.binding;
              if (homeScreenBinding2 != null) {
                homeScreenBinding2.leftContainer.setVisibility(8);
                homeScreenBinding2 = brandChaSearchFragment.binding;
                if (homeScreenBinding2 != null) {
                  homeScreenBinding2.itemList.setVisibility(0);
                  // Filters by "O" once the list view is visible.
                  brandChaSearchFragment.filterByLetter("O");
                  homeScreenBinding2 = brandChaSearchFragment.binding;
                  if (homeScreenBinding2 != null) {
                    // BrandChaScrollListenerO is built from the fragment and handed to h last.
                    homeScreenBinding2.itemList.h(new BrandChaScrollListenerO(brandChaSearchFragment));
                  } else {
                    KotlinParameterChecks.throwUninitialized("binding");
                    throw null;
                  } 
                } else {
                  KotlinParameterChecks.throwUninitialized("binding");
                  throw null;
                } 
              } else {
                KotlinParameterChecks.throwUninitialized("binding");
                throw null;
              } 
            } else {
              KotlinParameterChecks.throwUninitialized("binding");
              throw null;
            } 
          } else {
            KotlinParameterChecks.throwUninitialized("binding");
            throw null;
          } 
        } else {
          KotlinParameterChecks.throwUninitialized("binding");
          throw null;
        } 
        return;
      // Type 2 opens L, paired with ScrollListenerL.
      case 2:
        brandChaSearchFragment = this.fragment;
        KotlinParameterChecks.checkNotNull(brandChaSearchFragment, "this$0");
        homeScreenBinding2 = brandChaSearchFragment.binding;
        if (homeScreenBinding2 != null) {
          homeScreenBinding2.rightContainer.setVisibility(8);
          homeScreenBinding2 = brandChaSearchFragment.binding;
          if (homeScreenBinding2 != null) {
            homeScreenBinding2.subtitleText.setVisibility(0);
            homeScreenBinding2 = brandChaSearchFragment.binding;
            if (homeScreenBinding2 != null) {
              // The subtitle shows L, matching the filter letter.
              homeScreenBinding2.subtitleText.setText("L");
              homeScreenBinding2 = brandChaSearchFragment.binding;
              if (homeScreenBinding2 != null) {
                homeScreenBinding2.leftContainer.setVisibility(8);
                homeScreenBinding2 = brandChaSearchFragment.binding;
                if (homeScreenBinding2 != null) {
                  homeScreenBinding2.itemList.setVisibility(0);
                  // Filters by "L"; like every branch, this neither reads nor writes
                  // alphabetShown.
                  brandChaSearchFragment.filterByLetter("L");
                  homeScreenBinding2 = brandChaSearchFragment.binding;
                  if (homeScreenBinding2 != null) {
                    // A new ScrollListenerL goes to itemList's h on each click.
                    homeScreenBinding2.itemList.h(new ScrollListenerL(brandChaSearchFragment));
                  } else {
                    KotlinParameterChecks.throwUninitialized("binding");
                    throw null;
                  } 
                } else {
                  KotlinParameterChecks.throwUninitialized("binding");
                  throw null;
                } 
              } else {
                KotlinParameterChecks.throwUninitialized("binding");
                throw null;
              } 
            } else {
              KotlinParameterChecks.throwUninitialized("binding");
              throw null;
            } 
          } else {
            KotlinParameterChecks.throwUninitialized("binding");
            throw null;
          } 
        } else {
          KotlinParameterChecks.throwUninitialized("binding");
          throw null;
        } 
        return;
      // Type 1 opens I, paired with ScrollListenerI; it is the last letter case before type 0.
      case 1:
        brandChaSearchFragment = this.fragment;
        KotlinParameterChecks.checkNotNull(brandChaSearchFragment, "this$0");
        homeScreenBinding2 = brandChaSearchFragment.binding;
        if (homeScreenBinding2 != null) {
          homeScreenBinding2.rightContainer.setVisibility(8);
          homeScreenBinding2 = brandChaSearchFragment.binding;
          if (homeScreenBinding2 != null) {
            homeScreenBinding2.subtitleText.setVisibility(0);
            homeScreenBinding2 = brandChaSearchFragment.binding;
            if (homeScreenBinding2 != null) {
              // The subtitle shows I, matching the letter later passed to filterByLetter.
              homeScreenBinding2.subtitleText.setText("I");
              homeScreenBinding2 = brandChaSearchFragment.binding;
              if (homeScreenBinding2 != null) {
                homeScreenBinding2.leftContainer.setVisibility(8);
                homeScreenBinding2 = brandChaSearchFragment.binding;
                if (homeScreenBinding2 != null) {
                  homeScreenBinding2.itemList.setVisibility(0);
                  // Filters by "I" after both containers are gone and the list is visible.
                  brandChaSearchFragment.filterByLetter("I");
                  homeScreenBinding2 = brandChaSearchFragment.binding;
                  if (homeScreenBinding2 != null) {
                    // ScrollListenerI is built from the fragment and handed to h as the branch's
                    // last step.
                    homeScreenBinding2.itemList.h(new ScrollListenerI(brandChaSearchFragment));
                  } else {
                    KotlinParameterChecks.throwUninitialized("binding");
                    throw null;
                  } 
                } else {
                  KotlinParameterChecks.throwUninitialized("binding");
                  throw null;
                } 
              } else {
                KotlinParameterChecks.throwUninitialized("binding");
                throw null;
              } 
            } else {
              KotlinParameterChecks.throwUninitialized("binding");
              throw null;
            } 
          } else {
            KotlinParameterChecks.throwUninitialized("binding");
            throw null;
          } 
        } else {
          KotlinParameterChecks.throwUninitialized("binding");
          throw null;
        } 
        return;
      // Type 0 leaves the switch through break rather than return, so control reaches the back
      // handling below; it is the only case that does.
      case 0:
        break;
    } 
    // alphabetShown is a field of the fragment, so every AlphabetFilterClickListener built for the
    // same fragment reads and writes the same value.
    brandChaSearchFragment = this.fragment;
    KotlinParameterChecks.checkNotNull(brandChaSearchFragment, "this$0");
    // A second press leaves the screen, the first one returns to the full alphabet view
    if (brandChaSearchFragment.alphabetShown) {
      // Trace: with alphabetShown false, a first press sets it to true and shows the alphabet
      // list. A second press finds it true and calls navigateUp on the controller that
      // NavigationHelper.findNavController returns for the fragment.
      NavigationHelper.findNavController(brandChaSearchFragment).navigateUp();
    } else {
      // The flag is set before showAlphabetList runs, so that call already sees alphabetShown as
      // true.
      brandChaSearchFragment.alphabetShown = true;
      brandChaSearchFragment.showAlphabetList();
    } 
  }
}
