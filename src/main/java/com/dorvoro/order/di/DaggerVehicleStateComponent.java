/*
 * Wires VehicleStateActivity to a VehicleStatePresenter. Each inject call runs
 * provideVehicleStatePresenter, which makes a VehicleStateModel from the repository manager and
 * sets its Gson. It hands that model with the stored VehicleStateView to
 * VehicleStatePresenterFactory.newInstance and then sets the presenter's error handler. Nothing is
 * cached, so two activities injected in turn get separate presenters and models.
 */
package com.dorvoro.order.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorvoro.order.contract.VehicleStateView;
import com.dorvoro.order.mvp.model.VehicleStateModel;
import com.dorvoro.order.mvp.model.VehicleStateModelFactory;
import com.dorvoro.order.mvp.model.VehicleStateModelGsonInjector;
import com.dorvoro.order.mvp.presenter.VehicleStatePresenterFactory;
import com.dorvoro.order.mvp.presenter.VehicleStatePresenterMembersInjector;
import com.dorvoro.order.mvp.presenter.VehicleStatePresenter;
import com.dorvoro.order.ui.device.VehicleStateActivity;

import dagger.internal.Preconditions;

public final class DaggerVehicleStateComponent implements VehicleStateComponent {
  private AppComponent appComponent;

  private VehicleStateView module;

  private DaggerVehicleStateComponent(Builder builder) {

    initialize(builder);
  }

  public static VehicleStateComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Gson is set on the finished model rather than passed to its constructor, so the model cannot
   * use it during construction.
   */
  private VehicleStateModel injectVehicleStateModel(VehicleStateModel instance) {
    VehicleStateModelGsonInjector.injectGson(
        instance, Preconditions.checkNotNull(appComponent.gson(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The error handler is fetched from appComponent on each call, and a null result stops injection
   * with NullPointerException.
   */
  private VehicleStatePresenter injectVehicleStatePresenter(VehicleStatePresenter instance) {
    VehicleStatePresenterMembersInjector.injectErrorHandler(
        instance, Preconditions
            .checkNotNull(appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.module = builder.module;
  }

  private VehicleStateModel provideVehicleStateModel() {
    return injectVehicleStateModel(VehicleStateModelFactory.newVehicleStateModel(Preconditions
        .checkNotNull(appComponent.repositoryManager(),
            "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * The presenter, set through the base activity injector, is the one member this component sets
   * on the activity.
   */
  private VehicleStateActivity injectActivity(VehicleStateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, provideVehicleStatePresenter());
    return instance;
  }

  private VehicleStatePresenter provideVehicleStatePresenter() {
    return injectVehicleStatePresenter(VehicleStatePresenterFactory.newInstance(provideVehicleStateModel(), module));
  }

  @Override
  public void inject(VehicleStateActivity activity) {
    injectActivity(activity);
  }

  private static final class Builder implements VehicleStateComponent.Builder {
    private AppComponent appComponent;

    private VehicleStateView module;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder vehicleStateModule(VehicleStateView vehicleStateModule) {
      this.module = Preconditions.checkNotNull(vehicleStateModule);
      return this;
    }

    @Override
    public VehicleStateComponent build() {
      // Reached only when a setter was never called, since the setters already reject null
      // arguments.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(VehicleStateView.class.getCanonicalName() + " must be set");
      }
      return new DaggerVehicleStateComponent(this);
    }
  }
}
