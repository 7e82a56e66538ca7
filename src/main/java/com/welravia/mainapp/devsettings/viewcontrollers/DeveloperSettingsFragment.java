/*
 * Drives the developer settings list, where the user switches backend environment, picks or edits
 * branches for two service types and toggles sync. The fragment is the adapter's listener. Each
 * callback writes the choice to DevSettingsStore, pushes it into FeedbackRepository's config
 * and/or ApiConfig, runs EnvironmentChangeHandler, and then calls refreshBranches to rebuild the
 * adapter from the store. The environment shown requires ApiConfig and the feedback config to
 * agree.
 */
package com.welravia.mainapp.devsettings.viewcontrollers;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.welravia.mainapp.databinding.FragmentListBinding;
import com.welravia.savills.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.ApiConfig;
import unnamed.AppUtilities;
import unnamed.BaseEnvironmentConfig;
import unnamed.Branch;
import unnamed.DefaultConstructorMarker;
import unnamed.DevSettingsStore;
import unnamed.DeveloperSettingsAdapter;
import unnamed.DeveloperSettingsListener;
import unnamed.Environment;
import unnamed.EnvironmentChangeHandler;
import unnamed.EnvironmentConfig;
import unnamed.FeedbackRepository;
import unnamed.Intrinsics;
import kotlin.reflect.KProperty;
import unnamed.PropertyReference1Impl;
import unnamed.Reflection;
import unnamed.ServiceType;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

public final class DeveloperSettingsFragment extends Fragment implements DeveloperSettingsListener {
  /**
   * getBinding reads the view binding through this delegate. Its provider calls requireView, which
   * throws if the fragment currently has no view.
   */
  private final ViewBindingProperty bindingDelegate;
  private final DeveloperSettingsAdapter adapter;
  /**
   * Holds the single property reference for binding; getBinding passes it to the delegate as the
   * property key.
   */
  static final KProperty<Object>[] bindingProperties;
  public static final DeveloperSettingsFragment.Companion Companion;
  public static final int spanCount = 8;

  private final FragmentListBinding getBinding() {
    return (FragmentListBinding)bindingDelegate.getValue(this, bindingProperties[0]);
  }

  /**
   * True only when both configs report LIVE and neither ApiConfig nor the feedback config has a
   * branch. onViewCreated uses it as the initial sync flag.
   */
  private final boolean isLiveWithoutSession() {
    if (this.isLive() && ApiConfig.INSTANCE.getBranch() == null) {
      BaseEnvironmentConfig config = FeedbackRepository.INSTANCE.getConfig();
      return (config != null ? config.getBranch() : null) == null;
    }
    return false;
  }

  /**
   * Requires ApiConfig and the feedback config to both report LIVE, and a null feedback config
   * gives false. isVqa, isUat and isUatBlkTest follow the same pattern for their own environment.
   */
  private final boolean isLive() {
    if (Environment.LIVE == ApiConfig.INSTANCE.getEnvironment()) {
      BaseEnvironmentConfig config = FeedbackRepository.INSTANCE.getConfig();
      return Environment.LIVE == (config != null ? config.getEnvironment() : null);
    }
    return false;
  }

  private final boolean isVqa() {
    if (Environment.VQA == ApiConfig.INSTANCE.getEnvironment()) {
      BaseEnvironmentConfig config = FeedbackRepository.INSTANCE.getConfig();
      return Environment.VQA == (config != null ? config.getEnvironment() : null);
    }
    return false;
  }

  private final boolean isUat() {
    if (Environment.UAT == ApiConfig.INSTANCE.getEnvironment()) {
      BaseEnvironmentConfig config = FeedbackRepository.INSTANCE.getConfig();
      return Environment.UAT == (config != null ? config.getEnvironment() : null);
    }
    return false;
  }

  private final boolean isUatBlkTest() {
    if (Environment.UAT_BLK_TEST == ApiConfig.INSTANCE.getEnvironment()) {
      BaseEnvironmentConfig config = FeedbackRepository.INSTANCE.getConfig();
      return Environment.UAT_BLK_TEST == (config != null ? config.getEnvironment() : null);
    }
    return false;
  }

  private final void refreshBranches(boolean syncEnabled) {
    // The checks run in the order LIVE, VQA, UAT, UAT_BLK_TEST. When the two configs disagree, for
    // example ApiConfig at UAT and feedback at LIVE, no check passes and DEV is shown.
    Environment environment = this.isLive() ? Environment.LIVE : (this.isVqa() ? Environment.VQA : (this.isUat() ? Environment.UAT : (this.isUatBlkTest() ? Environment.UAT_BLK_TEST : Environment.DEV)));
    List<Branch> webServiceBranches = DevSettingsStore.INSTANCE.webServiceBranches().getBranches();
    Branch webServiceBranch = (Branch)DevSettingsStore.INSTANCE.selectedWebServiceBranch().getBranch();
    List<Branch> serviceBranches = DevSettingsStore.INSTANCE.serviceBranches().getBranches();
    Branch serviceBranch = (Branch)DevSettingsStore.INSTANCE.selectedServiceBranch().getBranch();
    this.adapter.update(syncEnabled, environment, webServiceBranches, webServiceBranch, serviceBranches, serviceBranch);
  }

  @Override
  public synchronized void onEnvironmentChanged(Environment environment) {
    Intrinsics.checkNotNullParameter(environment, "environment");
    DevSettingsStore store = DevSettingsStore.INSTANCE;
    store.environment().setEnvironment(environment);
    // Only VQA and UAT reset the stored branches, and the fall-through from VQA into UAT gives
    // both the reset. Other environments keep their branches.
    switch(environment) {
    case VQA:
    case UAT:
      store.resetBranches();
    }

    EnvironmentChangeHandler.INSTANCE.handle(AppUtilities.getContext());
    // This is read after the possible reset, so the configs get the branch selected now, not the
    // one selected before the switch.
    Branch webServiceBranch = (Branch)store.selectedWebServiceBranch().getBranch();
    FeedbackRepository.INSTANCE.setConfig(new EnvironmentConfig(environment, webServiceBranch));
    ApiConfig.INSTANCE.configure(environment, (Branch)store.selectedServiceBranch().getBranch());
    this.refreshBranches(false);
  }

  @Override
  public synchronized void onBranchChanged(Branch branch, ServiceType serviceType) {
    Intrinsics.checkNotNullParameter(branch, "branch");
    Intrinsics.checkNotNullParameter(serviceType, "serviceType");
    // Web-service branches go to FeedbackRepository's config. Every other service type goes to
    // ApiConfig, paired with the stored environment.
    if (serviceType == ServiceType.WEBSERVICES) {
      DevSettingsStore.INSTANCE.selectedWebServiceBranch().setBranch(branch);
      FeedbackRepository repository = FeedbackRepository.INSTANCE;
      BaseEnvironmentConfig config = repository.getConfig();
      Environment environment;
      // Keep the current web services environment, falling back to live.
      if (config == null || (environment = config.getEnvironment()) == null) {
        environment = Environment.LIVE;
      }

      repository.setConfig(new EnvironmentConfig(environment, branch));
    } else {
      DevSettingsStore store = DevSettingsStore.INSTANCE;
      store.selectedServiceBranch().setBranch(branch);
      ApiConfig.INSTANCE.configure(store.environment().getEnvironment(), branch);
    }

    EnvironmentChangeHandler.INSTANCE.handle(AppUtilities.getContext());
    this.refreshBranches(false);
  }

  @Override
  public void onBranchUpdated(Branch branch, ServiceType serviceType) {
    Intrinsics.checkNotNullParameter(branch, "branch");
    Intrinsics.checkNotNullParameter(serviceType, "serviceType");
    if (serviceType == ServiceType.WEBSERVICES) {
      // The branch is removed from its list. If it was the selected one, selection moves to the
      // first remaining branch via onBranchChanged, so the list must still hold a branch: get(0)
      // on an empty list throws IndexOutOfBoundsException.
      DevSettingsStore.INSTANCE.webServiceBranches().remove(branch);
      Branch selectedBranch = (Branch)DevSettingsStore.INSTANCE.selectedWebServiceBranch().getBranch();
      // Names are compared rather than Branch objects, so a selected branch with the same name
      // counts as a match even when it is a different object.
      if (Intrinsics.areEqual(selectedBranch != null ? selectedBranch.getName() : null, branch.getName())) {
        this.onBranchChanged((Branch)DevSettingsStore.INSTANCE.webServiceBranches().getBranches().get(0), serviceType);
      } else {
        this.refreshBranches(false);
      }
    } else {
      DevSettingsStore.INSTANCE.serviceBranches().remove(branch);
      Branch selectedBranch = (Branch)DevSettingsStore.INSTANCE.selectedServiceBranch().getBranch();
      if (Intrinsics.areEqual(selectedBranch != null ? selectedBranch.getName() : null, branch.getName())) {
        this.onBranchChanged((Branch)DevSettingsStore.INSTANCE.serviceBranches().getBranches().get(0), serviceType);
      } else {
        this.refreshBranches(false);
      }
    }

  }

  @Override
  public void onBranchDeleted(Branch branch, ServiceType serviceType) {
    Intrinsics.checkNotNullParameter(branch, "branch");
    Intrinsics.checkNotNullParameter(serviceType, "serviceType");
    if (serviceType == ServiceType.WEBSERVICES) {
      // The branch is added to its list and then made the selection through onBranchChanged, which
      // also updates the configs and refreshes the list.
      DevSettingsStore.INSTANCE.webServiceBranches().add(branch);
    } else {
      DevSettingsStore.INSTANCE.serviceBranches().add(branch);
    }

    this.onBranchChanged(branch, serviceType);
  }

  @Override
  public synchronized void onSyncToggled(boolean isSyncEnabled) {
    // Turning sync on discards the stored developer choices and rebuilds the feedback config and
    // ApiConfig without an explicit environment or branch. Turning it off changes nothing stored
    // and only refreshes.
    if (isSyncEnabled) {
      DevSettingsStore.INSTANCE.reset();
      EnvironmentChangeHandler.INSTANCE.handle(AppUtilities.getContext());
      FeedbackRepository repository = FeedbackRepository.INSTANCE;
      EnvironmentConfig defaultConfig = new EnvironmentConfig((Environment)null, (Branch)null, 3, (DefaultConstructorMarker)null);
      repository.setConfig(defaultConfig);
      ApiConfig.configure$default(ApiConfig.INSTANCE, (Environment)null, (Branch)null, 3, (Object)null);
    }

    this.refreshBranches(isSyncEnabled);
  }

  @Override
  public void crashForTesting() {
    // Throws unconditionally, so the crash path can be exercised on demand.
    throw new RuntimeException("Test Crash");
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    // Fetched before super.onViewCreated; the view passed in already exists, so requireView inside
    // the provider succeeds.
    FragmentListBinding binding = this.getBinding();
    super.onViewCreated(view, savedInstanceState);
    binding.recyclerView.setAdapter(this.adapter);
    // The initial render uses isLiveWithoutSession as the sync flag, so a live setup with no
    // branch in either config starts with the flag true.
    this.refreshBranches(this.isLiveWithoutSession());
  }

  static {
    KProperty[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(DeveloperSettingsFragment.class, "binding", "getBinding()Lcom/welravia/mainapp/databinding/FragmentListBinding;", 0))};
    bindingProperties = properties;
    Companion = new DeveloperSettingsFragment.Companion((DefaultConstructorMarker)null);
  }

  public DeveloperSettingsFragment() {
    // The layout id lets the Fragment base class inflate fragment_list itself, which
    // FragmentBindingProvider then binds.
    super(R.layout.fragment_list);
    Function1 callback = UtilsKt.emptyVbCallback();
    FragmentBindingProvider factory = new FragmentBindingProvider();
    this.bindingDelegate = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, factory, callback);
    // The adapter gets this fragment as its DeveloperSettingsListener, which is how list actions
    // reach the callbacks above.
    this.adapter = new DeveloperSettingsAdapter(this);
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final DeveloperSettingsFragment newInstance() {
      return new DeveloperSettingsFragment();
    }
  }
}
