// Stand-in for Fragmentation's SupportActivity: root fragments shown and hidden with the androidx FragmentManager.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class SupportActivity extends AppCompatActivity {
  /** Adds all fragments to the container, tagged by class name; only the one at showPosition stays visible. */
  public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... fragments) {
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    for (int i = 0; i < fragments.length; i++) {
      Fragment fragment = (Fragment) fragments[i];
      ft.add(containerId, fragment, fragment.getClass().getName());
      if (i != showPosition) {
        ft.hide(fragment);
      }
    }
    ft.commit();
  }

  public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
    if (showFragment == hideFragment) {
      return;
    }
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction().show((Fragment) showFragment);
    if (hideFragment != null) {
      ft.hide((Fragment) hideFragment);
    }
    ft.commit();
  }

  @SuppressWarnings("unchecked")
  public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
    return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
  }

  @Override
  public void onBackPressed() {
    onBackPressedSupport();
  }

  /** Default back handling: pops the fragment back stack, else finishes the activity. */
  public void onBackPressedSupport() {
    super.onBackPressed();
  }
}
