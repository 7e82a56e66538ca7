/*
 * Declares the bulletin-board Koin module. PostingApi is registered as a factory, and
 * AnnouncementRepository, LocationRepository, BulletinBoardCategoryRepository and
 * BulletinBoardModel as singletons, each built by the matching INSTANCE lambda. Every block
 * repeats the same steps: build a BeanDefinition under the root scope qualifier, wrap it in an
 * instance factory and index it under its primary type. Singletons are then queued for eager
 * creation when the module asks for it, and each definition is wrapped in a KoinDefinition.
 * Dependencies between these types are resolved only when an instance is requested, so block order
 * does not set construction order.
 */
package unnamed;

import com.welravia.mainapp.bulletinboard.model.AnnouncementRepository;
import com.welravia.mainapp.bulletinboard.model.BulletinBoardModel;
import com.welravia.mainapp.bulletinboard.model.PostingApi;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

final class BulletinBoardModuleDefinition extends Lambda implements Function1 {
    public static final BulletinBoardModuleDefinition INSTANCE = new BulletinBoardModuleDefinition();

    BulletinBoardModuleDefinition() {
        super(1);
    }

    public final void define(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        RetrofitApiFactory retrofitApiDefinition = RetrofitApiFactory.INSTANCE;
        RootScopeRegistry.Companion companion = RootScopeRegistry.Companion;
        Qualifier apiQualifier = companion.getRootQualifier();
        // Arguments are scope qualifier, primary type, no name qualifier, the creating lambda,
        // kind and no secondary types. Kind.Factory with FactoryInstanceFactory means each request
        // for PostingApi runs RetrofitApiFactory again and gets a new client.
        BeanDefinition apiDefinition = new BeanDefinition<>(apiQualifier, Reflection.getOrCreateKotlinClass(PostingApi.class), null,
                retrofitApiDefinition, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory apiFactory = new FactoryInstanceFactory<>(apiDefinition);
        // Indexing under the primary type is what lets scope.get for PostingApi find this
        // definition; no start-up queuing is done for the factory.
        $this$module.indexPrimaryType(apiFactory);
        new KoinDefinition<>($this$module, apiFactory);

        BulletinDefinitionFactory bulletinBoardFactory = BulletinDefinitionFactory.INSTANCE;
        Qualifier announcementQualifier = companion.getRootQualifier();
        BeanDefinition announcementDefinition = new BeanDefinition<>(announcementQualifier,
                Reflection.getOrCreateKotlinClass(AnnouncementRepository.class), null,
                bulletinBoardFactory, Kind.Singleton, CollectionsKt.emptyList());
        // SingleInstanceFactory builds the object on first request and returns that same object
        // afterwards.
        SingleInstanceFactory announcementFactory = new SingleInstanceFactory<>(announcementDefinition);
        $this$module.indexPrimaryType(announcementFactory);
        // Singletons are queued only when the module was built with created-at-start set;
        // otherwise they stay lazy until first requested.
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(announcementFactory);
        }
        new KoinDefinition<>($this$module, announcementFactory);

        BulletinRepositoryFactory locationRepoFactory = BulletinRepositoryFactory.INSTANCE;
        Qualifier locationQualifier = companion.getRootQualifier();
        BeanDefinition locationDefinition = new BeanDefinition<>(locationQualifier,
                Reflection.getOrCreateKotlinClass(LocationRepository.class), null,
                locationRepoFactory, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory locationFactory = new SingleInstanceFactory<>(locationDefinition);
        $this$module.indexPrimaryType(locationFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(locationFactory);
        }
        new KoinDefinition<>($this$module, locationFactory);

        // The registered type is BulletinBoardCategoryRepository, built by
        // BulletinViewModelFactory.
        BulletinViewModelFactory bulletinViewModelFactory = BulletinViewModelFactory.INSTANCE;
        Qualifier categoryQualifier = companion.getRootQualifier();
        BeanDefinition categoryDefinition = new BeanDefinition<>(categoryQualifier,
                Reflection.getOrCreateKotlinClass(BulletinBoardCategoryRepository.class), null,
                bulletinViewModelFactory, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory categoryFactory = new SingleInstanceFactory<>(categoryDefinition);
        $this$module.indexPrimaryType(categoryFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(categoryFactory);
        }
        new KoinDefinition<>($this$module, categoryFactory);

        // BuildingBulletinFactory looks up PostingApi, AnnouncementRepository and its other
        // collaborators only when the model is first created.
        BuildingBulletinFactory bulletinBoardModel = BuildingBulletinFactory.INSTANCE;
        Qualifier modelQualifier = companion.getRootQualifier();
        BeanDefinition modelDefinition = new BeanDefinition<>(modelQualifier,
                Reflection.getOrCreateKotlinClass(BulletinBoardModel.class), null,
                bulletinBoardModel, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory modelFactory = new SingleInstanceFactory<>(modelDefinition);
        $this$module.indexPrimaryType(modelFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(modelFactory);
        }
        new KoinDefinition<>($this$module, modelFactory);
    }

    @Override
    public Object invoke(Object p1) {
        this.define((Module) p1);
        return Unit.INSTANCE;
    }
}
