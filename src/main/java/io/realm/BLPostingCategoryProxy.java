/*
 * Maps the BLPostingCategory model onto the BLPostingCategoryDbo table of a Realm database, with
 * fourteen columns keyed by the string localId and one link to a BLCategoryType row. Instances are
 * managed proxies: each accessor reads or writes the backing row through proxyState, using column
 * keys held in a BLPostingCategoryColumnInfo taken from the thread's object context. Static
 * helpers copy plain objects into a Realm (copyOrUpdate, createNewCopy, updateExisting), write
 * them straight to native tables (insert, insertOrUpdate and their list forms), or pull a managed
 * object out into a plain detached copy. These helpers share a cache map so that a shared or
 * cyclic object is handled once per operation.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import unnamed.BLCategoryType;
import unnamed.BLPostingCategory;
import unnamed.BLPostingCategoryProxyInterface;
import unnamed.ColumnInfo;
import unnamed.ImportFlag;
import unnamed.NativeRow;
import unnamed.RealmModel;
import unnamed.RealmObjectProxy;

public class BLPostingCategoryProxy extends BLPostingCategory implements
    RealmObjectProxy, BLPostingCategoryProxyInterface {

  /**
   * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
   * every call instead of rebuilding it.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Holds the column key of each of the fourteen persisted fields, resolved by name from the
   * schema of table BLPostingCategoryDbo. The field list, the count passed to super, the copy
   * method and createExpectedObjectSchemaInfo all list the same fields. Adding or removing a field
   * therefore means changing each of them together.
   */
  static final class BLPostingCategoryColumnInfo extends ColumnInfo {
    long localIdIndex;
    long isUpdatedIndex;
    long isCreatedIndex;
    long remoteIdIndex;
    long allowPhotosIndex;
    long expirationDaysDefaultIndex;
    long descriptionIndex;
    long instructionIndex;
    long expirationDaysMaxIndex;
    long categoryNameIndex;
    long typeIndex;
    long postPermissionIndex;
    long isThreadedIndex;
    long moderationOptionIndex;

    BLPostingCategoryColumnInfo(OsSchemaInfo schemaInfo) {
      // The count must equal the number of index fields assigned below and the fourteen properties
      // declared in createExpectedObjectSchemaInfo.
      super(14);
      // The table name string here must match the one given to the schema builder in
      // createExpectedObjectSchemaInfo, or the lookup targets a different class's schema.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BLPostingCategoryDbo");
      this.localIdIndex = b("localId", "localId", objectSchemaInfo);
      this.isUpdatedIndex = b("isUpdated", "isUpdated", objectSchemaInfo);
      this.isCreatedIndex = b("isCreated", "isCreated", objectSchemaInfo);
      this.remoteIdIndex = b("remoteId", "remoteId", objectSchemaInfo);
      this.allowPhotosIndex = b("allowPhotos", "allowPhotos", objectSchemaInfo);
      this.expirationDaysDefaultIndex = b("expirationDaysDefault", "expirationDaysDefault", objectSchemaInfo);
      this.descriptionIndex = b("description", "description", objectSchemaInfo);
      this.instructionIndex = b("instruction", "instruction", objectSchemaInfo);
      this.expirationDaysMaxIndex = b("expirationDaysMax", "expirationDaysMax", objectSchemaInfo);
      this.categoryNameIndex = b("categoryName", "categoryName", objectSchemaInfo);
      this.typeIndex = b("type", "type", objectSchemaInfo);
      this.postPermissionIndex = b("postPermission", "postPermission", objectSchemaInfo);
      this.isThreadedIndex = b("isThreaded", "isThreaded", objectSchemaInfo);
      this.moderationOptionIndex = b("moderationOption", "moderationOption", objectSchemaInfo);
    }

    /**
     * Overwrites every index field of dst with the value held in src. Both arguments must be
     * BLPostingCategoryColumnInfo, or the casts throw ClassCastException. A field left out here
     * would keep dst's old column key after a copy.
     */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final BLPostingCategoryColumnInfo src2 = (BLPostingCategoryColumnInfo) src;
      final BLPostingCategoryColumnInfo dst2 = (BLPostingCategoryColumnInfo) dst;
      dst2.localIdIndex = src2.localIdIndex;
      dst2.isUpdatedIndex = src2.isUpdatedIndex;
      dst2.isCreatedIndex = src2.isCreatedIndex;
      dst2.remoteIdIndex = src2.remoteIdIndex;
      dst2.allowPhotosIndex = src2.allowPhotosIndex;
      dst2.expirationDaysDefaultIndex = src2.expirationDaysDefaultIndex;
      dst2.descriptionIndex = src2.descriptionIndex;
      dst2.instructionIndex = src2.instructionIndex;
      dst2.expirationDaysMaxIndex = src2.expirationDaysMaxIndex;
      dst2.categoryNameIndex = src2.categoryNameIndex;
      dst2.typeIndex = src2.typeIndex;
      dst2.postPermissionIndex = src2.postPermissionIndex;
      dst2.isThreadedIndex = src2.isThreadedIndex;
      dst2.moderationOptionIndex = src2.moderationOptionIndex;
    }
  }

  /**
   * Set together with proxyState by realm$injectObjectContext; every accessor reads its column key
   * from here.
   */
  private BLPostingCategoryColumnInfo columnInfo;
  /**
   * Stays null until realm$injectObjectContext runs; the accessors, hashCode and equals all
   * dereference it without a null check.
   */
  private ProxyState<BLPostingCategory> proxyState;

  BLPostingCategoryProxy() {
    proxyState.p();
  }

  /**
   * Fills columnInfo and proxyState from the thread-local object context returned by
   * BaseRealm.k.get(). The early return makes the call idempotent: once proxyState exists, a
   * second call changes nothing. The context has to hold this object's data at the moment of the
   * call. createFromRow and copyOrUpdate pass the realm and row to context.g before constructing a
   * proxy, and call context.a afterwards.
   */
  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
    columnInfo = (BLPostingCategoryColumnInfo) context.c();
    proxyState = new ProxyState<>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  /**
   * Like every getter here, it calls proxyState.f().h() before it reads the backing row.
   */
  @Override
  public String realmGet$localId() {
    proxyState.f().h();
    return proxyState.g().getString(columnInfo.localIdIndex);
  }

  /**
   * localId is the primary key column. In the proxyState.i() branch the new value is dropped and
   * the call returns normally. In the other branch the call throws RealmException, so an existing
   * object's key cannot be changed through this setter.
   */
  @Override
  public void realmSet$localId(String value) {
    if (proxyState.i()) {
      return;
    } else {
      proxyState.f().h();
      throw new RealmException("Primary key field 'localId' cannot be changed after object was created.");
    }
  }

  /**
   * Non-nullable column: the getBoolean result is returned directly, with no isNull check, unlike
   * the Integer getters further down.
   */
  @Override
  public boolean realmGet$isUpdated() {
    proxyState.f().h();
    return (boolean) proxyState.g().getBoolean(columnInfo.isUpdatedIndex);
  }

  /**
   * Two write paths. When proxyState.i() is true, the setter returns without writing unless
   * proxyState.d() is also true; otherwise it writes through the row's Table, using the row's
   * object key and a final true argument. When i() is false, it calls h() and writes on the row
   * itself. Every setter in this class except realmSet$localId follows this shape, and
   * realmSet$type adds extra steps to it.
   */
  @Override
  public void realmSet$isUpdated(boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      NativeRow row = proxyState.g();
      row.getTable().I(columnInfo.isUpdatedIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.f().h();
      proxyState.g().setBoolean(columnInfo.isUpdatedIndex, value);
    }
  }

  /**
   * Same direct boolean read as realmGet$isUpdated; there is no null state for this column.
   */
  @Override
  public boolean realmGet$isCreated() {
    proxyState.f().h();
    return (boolean) proxyState.g().getBoolean(columnInfo.isCreatedIndex);
  }

  @Override
  public void realmSet$isCreated(boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      NativeRow row = proxyState.g();
      row.getTable().I(columnInfo.isCreatedIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.f().h();
      proxyState.g().setBoolean(columnInfo.isCreatedIndex, value);
    }
  }

  /**
   * Nullable string column; whatever the row holds for a null cell is returned as is.
   */
  @Override
  public String realmGet$remoteId() {
    proxyState.f().h();
    return proxyState.g().getString(columnInfo.remoteIdIndex);
  }

  /**
   * In both paths a null value is written as a null cell (Table.O or setNull), and a non-null one
   * goes through Table.P or setString. A null is never turned into an empty string here.
   */
  @Override
  public void realmSet$remoteId(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      NativeRow row = proxyState.g();
      if (value == null) {
        row.getTable().O(columnInfo.remoteIdIndex, row.getObjectKey(), true);
      } else {
        row.getTable().P(columnInfo.remoteIdIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().setNull(columnInfo.remoteIdIndex);
      } else {
        proxyState.g().setString(columnInfo.remoteIdIndex, value);
      }
    }
  }

  /**
   * Uses get/set naming instead of realmGet$/realmSet$, but the row access matches the other
   * boolean columns.
   */
  @Override
  public boolean getAllowPhotos() {
    proxyState.f().h();
    return (boolean) proxyState.g().getBoolean(columnInfo.allowPhotosIndex);
  }

  @Override
  public void setAllowPhotos(boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      NativeRow row = proxyState.g();
      row.getTable().I(columnInfo.allowPhotosIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.f().h();
      proxyState.g().setBoolean(columnInfo.allowPhotosIndex, value);
    }
  }

  /**
   * Returns null when the cell is null. Otherwise the stored long is narrowed to int, so a value
   * outside the int range wraps: 4294967301 (2^32 + 5) comes back as 5.
   */
  @Override
  public Integer getExpirationDaysDefault() {
    proxyState.f().h();
    if (proxyState.g().isNull(columnInfo.expirationDaysDefaultIndex)) {
      return null;
    }
    return (int) proxyState.g().getLong(columnInfo.expirationDaysDefaultIndex);
  }

  /**
   * A null Integer clears the cell through Table.O or setNull. A non-null one is passed to Table.N
   * in the first path, and widened with longValue() before setLong in the second.
   */
  @Override
  public void setExpirationDaysDefault(Integer value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      NativeRow row = proxyState.g();
      if (value == null) {
        row.getTable().O(columnInfo.expirationDaysDefaultIndex, row.getObjectKey(), true);
      } else {
        row.getTable().N(columnInfo.expirationDaysDefaultIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().setNull(columnInfo.expirationDaysDefaultIndex);
      } else {
        proxyState.g().setLong(columnInfo.expirationDaysDefaultIndex, value.longValue());
      }
    }
  }

  @Override
  public String realmGet$description() {
    proxyState.f().h();
    return proxyState.g().getString(columnInfo.descriptionIndex);
  }

  /**
   * Follows realmSet$remoteId: null becomes a null cell in both paths rather than an empty string.
   */
  @Override
  public void realmSet$description(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      NativeRow row = proxyState.g();
      if (value == null) {
        row.getTable().O(columnInfo.descriptionIndex, row.getObjectKey(), true);
      } else {
        row.getTable().P(columnInfo.descriptionIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().setNull(columnInfo.descriptionIndex);
      } else {
        proxyState.g().setString(columnInfo.descriptionIndex, value);
      }
    }
  }

  @Override
  public String getInstruction() {
    proxyState.f().h();
    return proxyState.g().getString(columnInfo.instructionIndex);
  }

  /**
   * Same two-path string handling as realmSet$description, applied to the instruction column.
   */
  @Override
  public void setInstruction(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      NativeRow row = proxyState.g();
      if (value == null) {
        row.getTable().O(columnInfo.instructionIndex, row.getObjectKey(), true);
      } else {
        row.getTable().P(columnInfo.instructionIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().setNull(columnInfo.instructionIndex);
      } else {
        proxyState.g().setString(columnInfo.instructionIndex, value);
      }
    }
  }

  /**
   * Same null check and int narrowing as getExpirationDaysDefault, so values beyond the int range
   * wrap the same way.
   */
  @Override
  public Integer getExpirationDaysMax() {
    proxyState.f().h();
    if (proxyState.g().isNull(columnInfo.expirationDaysMaxIndex)) {
      return null;
    }
    return (int) proxyState.g().getLong(columnInfo.expirationDaysMaxIndex);
  }

  /**
   * Mirrors setExpirationDaysDefault for the expirationDaysMax column, including the null branch
   * through Table.O.
   */
  @Override
  public void setExpirationDaysMax(Integer value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      NativeRow row = proxyState.g();
      if (value == null) {
        row.getTable().O(columnInfo.expirationDaysMaxIndex, row.getObjectKey(), true);
      } else {
        row.getTable().N(columnInfo.expirationDaysMaxIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().setNull(columnInfo.expirationDaysMaxIndex);
      } else {
        proxyState.g().setLong(columnInfo.expirationDaysMaxIndex, value.longValue());
      }
    }
  }

  @Override
  public String getCategoryName() {
    proxyState.f().h();
    return proxyState.g().getString(columnInfo.categoryNameIndex);
  }

  /**
   * The categoryName column gets the same null-or-string split as the other nullable string
   * setters.
   */
  @Override
  public void setCategoryName(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      NativeRow row = proxyState.g();
      if (value == null) {
        row.getTable().O(columnInfo.categoryNameIndex, row.getObjectKey(), true);
      } else {
        row.getTable().P(columnInfo.categoryNameIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().setNull(columnInfo.categoryNameIndex);
      } else {
        proxyState.g().setString(columnInfo.categoryNameIndex, value);
      }
    }
  }

  /**
   * A null link yields null. Otherwise the linked row's key from getLink is passed to
   * proxyState.f().v, together with BLCategoryType.class, false and an empty list, and that call's
   * result is returned.
   */
  @Override
  public BLCategoryType realmGet$type() {
    proxyState.f().h();
    if (proxyState.g().isNullLink(columnInfo.typeIndex)) {
      return null;
    }
    return proxyState.f().v(BLCategoryType.class, proxyState.g().getLink(columnInfo.typeIndex), false, Collections.<String>emptyList());
  }

  /**
   * Link setter. In the proxyState.i() branch it also returns early when proxyState.e() contains
   * the name type, and a value that RealmObject.isManaged reports as unmanaged is first replaced
   * by the result of realm.t0. A null value clears the link with nullifyLink. A non-null value is
   * passed to proxyState.c and then linked by the object key read from its own proxyState, so it
   * must be a RealmObjectProxy at that point or the cast throws ClassCastException. The second
   * branch has no t0 step.
   */
  @Override
  public void realmSet$type(BLCategoryType value) {
    Realm realm = (Realm) proxyState.f();
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("type")) {
        return;
      }
      if (value != null && !(RealmObject.isManaged(value))) {
        value = realm.t0(value);
      }
      NativeRow row = proxyState.g();
      if (value == null) {
        row.nullifyLink(columnInfo.typeIndex);
      } else {
        proxyState.c(value);
        // The link target is identified by the linked object's own row key, not by copying its
        // fields.
        row.getTable().M(columnInfo.typeIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().g().getObjectKey(), true);
      }
    } else {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().nullifyLink(columnInfo.typeIndex);
      } else {
        proxyState.c(value);
        proxyState.g().setLink(columnInfo.typeIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().getObjectKey());
      }
    }
  }

  /**
   * Returns the postPermission cell as read; no null substitution happens in the getter.
   */
  @Override
  public String getPostPermission() {
    proxyState.f().h();
    return proxyState.g().getString(columnInfo.postPermissionIndex);
  }

  @Override
  public void setPostPermission(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      NativeRow row = proxyState.g();
      if (value == null) {
        row.getTable().O(columnInfo.postPermissionIndex, row.getObjectKey(), true);
      } else {
        row.getTable().P(columnInfo.postPermissionIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().setNull(columnInfo.postPermissionIndex);
      } else {
        proxyState.g().setString(columnInfo.postPermissionIndex, value);
      }
    }
  }

  /**
   * Primitive boolean read like the other flag columns; there is no null state.
   */
  @Override
  public boolean getIsThreaded() {
    proxyState.f().h();
    return (boolean) proxyState.g().getBoolean(columnInfo.isThreadedIndex);
  }

  @Override
  public void setIsThreaded(boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      NativeRow row = proxyState.g();
      row.getTable().I(columnInfo.isThreadedIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.f().h();
      proxyState.g().setBoolean(columnInfo.isThreadedIndex, value);
    }
  }

  @Override
  public String getModerationOption() {
    proxyState.f().h();
    return proxyState.g().getString(columnInfo.moderationOptionIndex);
  }

  /**
   * Last of the nullable string setters; it follows the same two-path null handling as
   * realmSet$remoteId.
   */
  @Override
  public void setModerationOption(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      NativeRow row = proxyState.g();
      if (value == null) {
        row.getTable().O(columnInfo.moderationOptionIndex, row.getObjectKey(), true);
      } else {
        row.getTable().P(columnInfo.moderationOptionIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().setNull(columnInfo.moderationOptionIndex);
      } else {
        proxyState.g().setString(columnInfo.moderationOptionIndex, value);
      }
    }
  }

  /**
   * Returns the field itself rather than a copy. The static helpers read a passed-in or linked
   * object's row key and Realm through it.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Builds an unmanaged BLPostingCategory holding the managed object's current values, following
   * the type link down to maxDepth. It returns null past maxDepth or for a null object. The cache
   * maps each source object to its copy and to the smallest depth at which that copy was made, so
   * an object reached twice shares one copy and link cycles end.
   */
  public static BLPostingCategory createDetachedCopy(BLPostingCategory realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    BLPostingCategory unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new BLPostingCategory();
      // Registered before the fields are filled, so a link cycle leading back to this object finds
      // this entry instead of recursing without end.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy made at this depth or shallower already went at least as deep as this visit could,
      // so it is reused as is. A copy made deeper is refilled and its minDepth lowered. With
      // maxDepth 2, an object first copied at depth 2 gets a null type; reached again at depth 1,
      // it is rewritten and its type is copied at depth 2.
      if (currentDepth >= cachedObject.minDepth) {
        return (BLPostingCategory) cachedObject.object;
      }
      unmanagedObject = (BLPostingCategory) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
    // On the unmanaged copy these calls go to the model class's own setters, not to the proxy
    // setters above, so no row is touched on the write side.
    unmanagedObject.realmSet$localId(realmObject.realmGet$localId());
    unmanagedObject.realmSet$isUpdated(realmObject.realmGet$isUpdated());
    unmanagedObject.realmSet$isCreated(realmObject.realmGet$isCreated());
    unmanagedObject.realmSet$remoteId(realmObject.realmGet$remoteId());
    unmanagedObject.setAllowPhotos(realmObject.getAllowPhotos());
    unmanagedObject.setExpirationDaysDefault(realmObject.getExpirationDaysDefault());
    unmanagedObject.realmSet$description(realmObject.realmGet$description());
    unmanagedObject.setInstruction(realmObject.getInstruction());
    unmanagedObject.setExpirationDaysMax(realmObject.getExpirationDaysMax());
    unmanagedObject.setCategoryName(realmObject.getCategoryName());
    // Deep copy of type
    unmanagedObject.realmSet$type(BLCategoryTypeProxy.createDetachedCopy(realmObject.realmGet$type(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.setPostPermission(realmObject.getPostPermission());
    unmanagedObject.setIsThreaded(realmObject.getIsThreaded());
    unmanagedObject.setModerationOption(realmObject.getModerationOption());
    return unmanagedObject;
  }

  /**
   * Writes every field of newObject, including the type link, into the row behind realmObject. It
   * lists each column value on an OsObjectBuilder over this class's table and then calls M0.
   * realmObject is the managed proxy that copyOrUpdate built for the matched row, and it is
   * returned as the result. The flags set is handed to the builder unchanged.
   */
  static BLPostingCategory updateExisting(Realm realm,
      BLPostingCategoryColumnInfo columnInfo, BLPostingCategory realmObject,
      BLPostingCategory newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    Table table = realm.O0(BLPostingCategory.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.J0(columnInfo.localIdIndex, newObject.realmGet$localId());
    builder.t0(columnInfo.isUpdatedIndex, newObject.realmGet$isUpdated());
    builder.t0(columnInfo.isCreatedIndex, newObject.realmGet$isCreated());
    builder.J0(columnInfo.remoteIdIndex, newObject.realmGet$remoteId());
    builder.t0(columnInfo.allowPhotosIndex, newObject.getAllowPhotos());
    builder.A0(columnInfo.expirationDaysDefaultIndex, newObject.getExpirationDaysDefault());
    builder.J0(columnInfo.descriptionIndex, newObject.realmGet$description());
    builder.J0(columnInfo.instructionIndex, newObject.getInstruction());
    builder.A0(columnInfo.expirationDaysMaxIndex, newObject.getExpirationDaysMax());
    builder.J0(columnInfo.categoryNameIndex, newObject.getCategoryName());
    // A null type is recorded with G0. A linked BLCategoryType already handled in this operation
    // is taken from the cache; otherwise it goes through BLCategoryTypeProxy.copyOrUpdate with the
    // update argument fixed to true.
    BLCategoryType typeObj = newObject.realmGet$type();
    if (typeObj == null) {
      builder.G0(columnInfo.typeIndex);
    } else {
      BLCategoryType cacheType = (BLCategoryType) cache.get(typeObj);
      if (cacheType != null) {
        builder.H0(columnInfo.typeIndex, cacheType);
      } else {
        builder.H0(columnInfo.typeIndex, BLCategoryTypeProxy.copyOrUpdate(realm, (BLCategoryTypeProxy.BLCategoryTypeColumnInfo) realm.C().g(BLCategoryType.class), typeObj, true, cache, flags));
      }
    }
    builder.J0(columnInfo.postPermissionIndex, newObject.getPostPermission());
    builder.t0(columnInfo.isThreadedIndex, newObject.getIsThreaded());
    builder.J0(columnInfo.moderationOptionIndex, newObject.getModerationOption());
    builder.M0();
    return realmObject;
  }

  /**
   * Creates a new row from object's fields and returns a managed proxy for it. The thirteen plain
   * columns are listed on an OsObjectBuilder, and builder.L0() supplies the row for createFromRow.
   * The type link is set afterwards through the new proxy's realmSet$type, once the linked object
   * has a managed copy.
   */
  public static BLPostingCategory createNewCopy(Realm realm, BLPostingCategoryColumnInfo columnInfo,
      BLPostingCategory object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (BLPostingCategory) cachedRealmObject;
    } else {
      Table table = realm.O0(BLPostingCategory.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.J0(columnInfo.localIdIndex, object.realmGet$localId());
      builder.t0(columnInfo.isUpdatedIndex, object.realmGet$isUpdated());
      builder.t0(columnInfo.isCreatedIndex, object.realmGet$isCreated());
      builder.J0(columnInfo.remoteIdIndex, object.realmGet$remoteId());
      builder.t0(columnInfo.allowPhotosIndex, object.getAllowPhotos());
      builder.A0(columnInfo.expirationDaysDefaultIndex, object.getExpirationDaysDefault());
      builder.J0(columnInfo.descriptionIndex, object.realmGet$description());
      builder.J0(columnInfo.instructionIndex, object.getInstruction());
      builder.A0(columnInfo.expirationDaysMaxIndex, object.getExpirationDaysMax());
      builder.J0(columnInfo.categoryNameIndex, object.getCategoryName());
      builder.J0(columnInfo.postPermissionIndex, object.getPostPermission());
      builder.t0(columnInfo.isThreadedIndex, object.getIsThreaded());
      builder.J0(columnInfo.moderationOptionIndex, object.getModerationOption());
      BLPostingCategoryProxy realmObjectCopy = createFromRow(realm, builder.L0());
      // The new proxy is cached before the link is followed. If copying the BLCategoryType leads
      // back to object, the cache then returns this proxy instead of producing a second row.
      cache.put(object, realmObjectCopy);
      BLCategoryType typeObj = object.realmGet$type();
      if (typeObj == null) {
        realmObjectCopy.realmSet$type(null);
      } else {
        BLCategoryType cacheType = (BLCategoryType) cache.get(typeObj);
        if (cacheType != null) {
          realmObjectCopy.realmSet$type(cacheType);
        } else {
          // Unlike updateExisting, this passes the caller's update flag on unchanged.
          realmObjectCopy.realmSet$type(BLCategoryTypeProxy.copyOrUpdate(realm, (BLCategoryTypeProxy.BLCategoryTypeColumnInfo) realm.C().g(BLCategoryType.class), typeObj, update, cache, flags));
        }
      }
      return realmObjectCopy;
    }
  }

  /**
   * Wraps a native row in a new proxy. The thread-local context from BaseRealm.k.get() is given
   * the realm, the row and this class's column info through context.g before the constructor runs,
   * and context.a() is called once the proxy exists.
   */
  static BLPostingCategoryProxy createFromRow(BaseRealm realm, NativeRow row) {
    final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
    context.g(realm, row, realm.C().g(BLPostingCategory.class), false, Collections.<String> emptyList());
    BLPostingCategoryProxy obj = new BLPostingCategoryProxy();
    context.a();
    return obj;
  }

  /**
   * Returns a managed BLPostingCategory in realm for object. A live proxy whose Realm has a
   * different b than realm.b makes the call throw IllegalArgumentException, and one whose Realm
   * has the same path is returned as is. Otherwise a cached result is reused. When update is true
   * and a row with the same localId exists, updateExisting overwrites that row's values; in every
   * other case createNewCopy inserts a new row.
   */
  public static BLPostingCategory copyOrUpdate(Realm realm,
      BLPostingCategoryColumnInfo columnInfo, BLPostingCategory object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip these checks and fall through to the copy path below.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().f();
      if (otherRealm != null) {
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        // A proxy from a Realm at another path but with the same b falls through and is copied
        // into this Realm.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (BLPostingCategory) cachedRealmObject;
    } else {
      BLPostingCategory realmObject = null;
      boolean canUpdate = update;
      // Example: with update true and no row whose localId matches, table.i returns -1, canUpdate
      // becomes false and createNewCopy runs, still receiving update as true for the linked type.
      if (canUpdate) {
        Table table = realm.O0(BLPostingCategory.class);
        long pkColumnIndex = columnInfo.localIdIndex;
        long rowIndex = table.i(pkColumnIndex, object.realmGet$localId());
        if (rowIndex == -1L) {
          canUpdate = false;
        } else {
          // context.a() sits in finally, so it follows context.g even when constructing or caching
          // the proxy throws.
          try {
            objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
            realmObject = new BLPostingCategoryProxy();
            // Cached before updateExisting runs, so a link cycle back to object resolves to this
            // proxy.
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            objectContext.a();
          }
        }
      }
      return (canUpdate) ? updateExisting(realm, columnInfo, realmObject, object, cache, flags) : createNewCopy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Each call builds a fresh instance and resolves every column key again from the given schema.
   */
  public static BLPostingCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new BLPostingCategoryColumnInfo(schemaInfo);
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Declares table BLPostingCategoryDbo with fourteen entries, matching the count given as the
   * fourth constructor argument. The first boolean after the type is true only for localId. The
   * last boolean is true exactly for localId and the four boolean columns, and false for the
   * nullable Integer and String fields. The type entry is a link declared with b, naming the
   * linked table BLCategoryTypeDbo.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("", "BLPostingCategoryDbo", false, 14, 0);
    builder.c("", "localId", RealmFieldType.STRING, true, false, true);
    builder.c("", "isUpdated", RealmFieldType.BOOLEAN, false, false, true);
    builder.c("", "isCreated", RealmFieldType.BOOLEAN, false, false, true);
    builder.c("", "remoteId", RealmFieldType.STRING, false, false, false);
    builder.c("", "allowPhotos", RealmFieldType.BOOLEAN, false, false, true);
    builder.c("", "expirationDaysDefault", RealmFieldType.INTEGER, false, false, false);
    builder.c("", "description", RealmFieldType.STRING, false, false, false);
    builder.c("", "instruction", RealmFieldType.STRING, false, false, false);
    builder.c("", "expirationDaysMax", RealmFieldType.INTEGER, false, false, false);
    builder.c("", "categoryName", RealmFieldType.STRING, false, false, false);
    builder.b("", "type", RealmFieldType.OBJECT, "BLCategoryTypeDbo");
    builder.c("", "postPermission", RealmFieldType.STRING, false, false, false);
    builder.c("", "isThreaded", RealmFieldType.BOOLEAN, false, false, true);
    builder.c("", "moderationOption", RealmFieldType.STRING, false, false, false);
    return builder.e();
  }

  /**
   * Writes object straight into the native table without creating proxies and returns its row key.
   * A live proxy already in this Realm's path returns its own key and writes nothing. Null fields
   * are skipped rather than written, so on a newly created row they keep the table's initial cell
   * values. The cache maps each written object to its row key, so a linked object is written once.
   */
  public static long insert(Realm realm, BLPostingCategory object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().g().getObjectKey();
    }
    Table table = realm.O0(BLPostingCategory.class);
    long tableNativePtr = table.getNativePtr();
    BLPostingCategoryColumnInfo columnInfo = (BLPostingCategoryColumnInfo) realm.C().g(BLPostingCategory.class);
    long pkColumnIndex = columnInfo.localIdIndex;
    String primaryKeyValue = object.realmGet$localId();
    long rowIndex = -1L;
    // With a null localId no lookup runs and rowIndex stays -1, so a row is created with a null
    // key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // If a row with this key already exists, no row is created and the key is passed to Table.R.
    // insertOrUpdate reuses the existing row in this case instead.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.R(primaryKeyValue);
    }
    // Cached before the type link is followed, so a BLCategoryType whose own links lead back here
    // finds this row key.
    cache.put(object, rowIndex);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdatedIndex, rowIndex, object.realmGet$isUpdated(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreatedIndex, rowIndex, object.realmGet$isCreated(), false);
    String realmGet$remoteId = object.realmGet$remoteId();
    if (realmGet$remoteId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.remoteIdIndex, rowIndex, realmGet$remoteId, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.allowPhotosIndex, rowIndex, object.getAllowPhotos(), false);
    Integer realmGet$expirationDaysDefault = object.getExpirationDaysDefault();
    if (realmGet$expirationDaysDefault != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.expirationDaysDefaultIndex, rowIndex, realmGet$expirationDaysDefault.longValue(), false);
    }
    String realmGet$description = object.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
    }
    String realmGet$instruction = object.getInstruction();
    if (realmGet$instruction != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.instructionIndex, rowIndex, realmGet$instruction, false);
    }
    Integer realmGet$expirationDaysMax = object.getExpirationDaysMax();
    if (realmGet$expirationDaysMax != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.expirationDaysMaxIndex, rowIndex, realmGet$expirationDaysMax.longValue(), false);
    }
    String realmGet$categoryName = object.getCategoryName();
    if (realmGet$categoryName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.categoryNameIndex, rowIndex, realmGet$categoryName, false);
    }
    // A linked object not yet in the cache is written first by BLCategoryTypeProxy.insert, and the
    // key it returns becomes the link target. A null type writes no link at all.
    BLCategoryType typeObj = object.realmGet$type();
    if (typeObj != null) {
      Long cacheindextype = cache.get(typeObj);
      if (cacheindextype == null) {
        cacheindextype = BLCategoryTypeProxy.insert(realm, typeObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.typeIndex, rowIndex, cacheindextype, false);
    }
    String realmGet$postPermission = object.getPostPermission();
    if (realmGet$postPermission != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.postPermissionIndex, rowIndex, realmGet$postPermission, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isThreadedIndex, rowIndex, object.getIsThreaded(), false);
    String realmGet$moderationOption = object.getModerationOption();
    if (realmGet$moderationOption != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.moderationOptionIndex, rowIndex, realmGet$moderationOption, false);
    }
    return rowIndex;
  }

  /**
   * Applies the steps of insert to each object from the iterator, fetching the table, native
   * pointer and column info once before the loop. Nothing is returned; the cache collects each
   * object's row key instead.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.O0(BLPostingCategory.class);
    long tableNativePtr = table.getNativePtr();
    BLPostingCategoryColumnInfo columnInfo = (BLPostingCategoryColumnInfo) realm.C().g(BLPostingCategory.class);
    long pkColumnIndex = columnInfo.localIdIndex;
    BLPostingCategory object = null;
    while (objects.hasNext()) {
      object = (BLPostingCategory) objects.next();
      // An object already in the cache, either from an earlier item or as a link target written
      // for one, is skipped. Duplicates in the iterator are therefore written once.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
        // A live proxy of this Realm is recorded in the cache under its existing key and is not
        // rewritten.
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().getObjectKey());
        continue;
      }
      String primaryKeyValue = object.realmGet$localId();
      long rowIndex = -1L;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      } else {
        // As in insert, a key that is already present goes to Table.R and no second row is
        // created.
        Table.R(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdatedIndex, rowIndex, object.realmGet$isUpdated(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreatedIndex, rowIndex, object.realmGet$isCreated(), false);
      String realmGet$remoteId = object.realmGet$remoteId();
      if (realmGet$remoteId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.remoteIdIndex, rowIndex, realmGet$remoteId, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.allowPhotosIndex, rowIndex, object.getAllowPhotos(), false);
      Integer realmGet$expirationDaysDefault = object.getExpirationDaysDefault();
      if (realmGet$expirationDaysDefault != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.expirationDaysDefaultIndex, rowIndex, realmGet$expirationDaysDefault.longValue(), false);
      }
      String realmGet$description = object.realmGet$description();
      if (realmGet$description != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
      }
      String realmGet$instruction = object.getInstruction();
      if (realmGet$instruction != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.instructionIndex, rowIndex, realmGet$instruction, false);
      }
      Integer realmGet$expirationDaysMax = object.getExpirationDaysMax();
      if (realmGet$expirationDaysMax != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.expirationDaysMaxIndex, rowIndex, realmGet$expirationDaysMax.longValue(), false);
      }
      String realmGet$categoryName = object.getCategoryName();
      if (realmGet$categoryName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.categoryNameIndex, rowIndex, realmGet$categoryName, false);
      }
      // Link handling matches insert: a cached key is reused, and otherwise
      // BLCategoryTypeProxy.insert writes the linked object first.
      BLCategoryType typeObj = object.realmGet$type();
      if (typeObj != null) {
        Long cacheindextype = cache.get(typeObj);
        if (cacheindextype == null) {
          cacheindextype = BLCategoryTypeProxy.insert(realm, typeObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.typeIndex, rowIndex, cacheindextype, false);
      }
      String realmGet$postPermission = object.getPostPermission();
      if (realmGet$postPermission != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.postPermissionIndex, rowIndex, realmGet$postPermission, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isThreadedIndex, rowIndex, object.getIsThreaded(), false);
      String realmGet$moderationOption = object.getModerationOption();
      if (realmGet$moderationOption != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.moderationOptionIndex, rowIndex, realmGet$moderationOption, false);
      }
    }
  }

  /**
   * Same flow as insert, except that a row found by localId is reused and overwritten rather than
   * passed to Table.R. Every nullable field is written even when null: a null value sets the cell
   * to null, and a null type clears the link. Example: if the stored row's description holds text
   * and object's description is null, the row's description ends up null.
   */
  public static long insertOrUpdate(Realm realm, BLPostingCategory object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().g().getObjectKey();
    }
    Table table = realm.O0(BLPostingCategory.class);
    long tableNativePtr = table.getNativePtr();
    BLPostingCategoryColumnInfo columnInfo = (BLPostingCategoryColumnInfo) realm.C().g(BLPostingCategory.class);
    long pkColumnIndex = columnInfo.localIdIndex;
    String primaryKeyValue = object.realmGet$localId();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdatedIndex, rowIndex, object.realmGet$isUpdated(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreatedIndex, rowIndex, object.realmGet$isCreated(), false);
    String realmGet$remoteId = object.realmGet$remoteId();
    if (realmGet$remoteId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.remoteIdIndex, rowIndex, realmGet$remoteId, false);
    } else {
      // Explicit null write, so a value left from an earlier write to this row is cleared rather
      // than kept.
      Table.nativeSetNull(tableNativePtr, columnInfo.remoteIdIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.allowPhotosIndex, rowIndex, object.getAllowPhotos(), false);
    Integer realmGet$expirationDaysDefault = object.getExpirationDaysDefault();
    if (realmGet$expirationDaysDefault != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.expirationDaysDefaultIndex, rowIndex, realmGet$expirationDaysDefault.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.expirationDaysDefaultIndex, rowIndex, false);
    }
    String realmGet$description = object.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
    }
    String realmGet$instruction = object.getInstruction();
    if (realmGet$instruction != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.instructionIndex, rowIndex, realmGet$instruction, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.instructionIndex, rowIndex, false);
    }
    Integer realmGet$expirationDaysMax = object.getExpirationDaysMax();
    if (realmGet$expirationDaysMax != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.expirationDaysMaxIndex, rowIndex, realmGet$expirationDaysMax.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.expirationDaysMaxIndex, rowIndex, false);
    }
    String realmGet$categoryName = object.getCategoryName();
    if (realmGet$categoryName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.categoryNameIndex, rowIndex, realmGet$categoryName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.categoryNameIndex, rowIndex, false);
    }
    BLCategoryType typeObj = object.realmGet$type();
    if (typeObj != null) {
      Long cacheindextype = cache.get(typeObj);
      if (cacheindextype == null) {
        // Linked objects are written with BLCategoryTypeProxy.insertOrUpdate here rather than
        // insert.
        cacheindextype = BLCategoryTypeProxy.insertOrUpdate(realm, typeObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.typeIndex, rowIndex, cacheindextype, false);
    } else {
      // A null type removes any existing link on the reused row instead of leaving it in place.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.typeIndex, rowIndex);
    }
    String realmGet$postPermission = object.getPostPermission();
    if (realmGet$postPermission != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.postPermissionIndex, rowIndex, realmGet$postPermission, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.postPermissionIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isThreadedIndex, rowIndex, object.getIsThreaded(), false);
    String realmGet$moderationOption = object.getModerationOption();
    if (realmGet$moderationOption != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.moderationOptionIndex, rowIndex, realmGet$moderationOption, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.moderationOptionIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Loop form of insertOrUpdate, with insertList's skipping rules: cached objects and live proxies
   * of this Realm are not rewritten, and the table handles and column info are fetched once.
   */
  public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.O0(BLPostingCategory.class);
    long tableNativePtr = table.getNativePtr();
    BLPostingCategoryColumnInfo columnInfo = (BLPostingCategoryColumnInfo) realm.C().g(BLPostingCategory.class);
    long pkColumnIndex = columnInfo.localIdIndex;
    BLPostingCategory object = null;
    while (objects.hasNext()) {
      object = (BLPostingCategory) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().getObjectKey());
        continue;
      }
      String primaryKeyValue = object.realmGet$localId();
      long rowIndex = -1L;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      // An existing row is reused, and every column below is overwritten, nulls included.
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdatedIndex, rowIndex, object.realmGet$isUpdated(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreatedIndex, rowIndex, object.realmGet$isCreated(), false);
      String realmGet$remoteId = object.realmGet$remoteId();
      if (realmGet$remoteId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.remoteIdIndex, rowIndex, realmGet$remoteId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.remoteIdIndex, rowIndex, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.allowPhotosIndex, rowIndex, object.getAllowPhotos(), false);
      Integer realmGet$expirationDaysDefault = object.getExpirationDaysDefault();
      if (realmGet$expirationDaysDefault != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.expirationDaysDefaultIndex, rowIndex, realmGet$expirationDaysDefault.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.expirationDaysDefaultIndex, rowIndex, false);
      }
      String realmGet$description = object.realmGet$description();
      if (realmGet$description != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
      }
      String realmGet$instruction = object.getInstruction();
      if (realmGet$instruction != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.instructionIndex, rowIndex, realmGet$instruction, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.instructionIndex, rowIndex, false);
      }
      Integer realmGet$expirationDaysMax = object.getExpirationDaysMax();
      if (realmGet$expirationDaysMax != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.expirationDaysMaxIndex, rowIndex, realmGet$expirationDaysMax.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.expirationDaysMaxIndex, rowIndex, false);
      }
      String realmGet$categoryName = object.getCategoryName();
      if (realmGet$categoryName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.categoryNameIndex, rowIndex, realmGet$categoryName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.categoryNameIndex, rowIndex, false);
      }
      BLCategoryType typeObj = object.realmGet$type();
      if (typeObj != null) {
        Long cacheindextype = cache.get(typeObj);
        if (cacheindextype == null) {
          cacheindextype = BLCategoryTypeProxy.insertOrUpdate(realm, typeObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.typeIndex, rowIndex, cacheindextype, false);
      } else {
        // Clears the link when type is null, matching the single-object insertOrUpdate.
        Table.nativeNullifyLink(tableNativePtr, columnInfo.typeIndex, rowIndex);
      }
      String realmGet$postPermission = object.getPostPermission();
      if (realmGet$postPermission != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.postPermissionIndex, rowIndex, realmGet$postPermission, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.postPermissionIndex, rowIndex, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isThreadedIndex, rowIndex, object.getIsThreaded(), false);
      String realmGet$moderationOption = object.getModerationOption();
      if (realmGet$moderationOption != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.moderationOptionIndex, rowIndex, realmGet$moderationOption, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.moderationOptionIndex, rowIndex, false);
      }
    }
  }

  /**
   * Lists every field as {name:value}, showing nulls as the text null. For the type link only the
   * linked table name BLCategoryTypeDbo is printed, not its fields, so the output does not recurse
   * into linked objects. An object that RealmObject.isValid rejects prints Invalid object and
   * reads no field.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("BLPostingCategoryDbo = proxy[");
    stringBuilder.append("{localId:");
    stringBuilder.append(realmGet$localId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isUpdated:");
    stringBuilder.append(realmGet$isUpdated());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isCreated:");
    stringBuilder.append(realmGet$isCreated());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{remoteId:");
    stringBuilder.append(realmGet$remoteId() != null ? realmGet$remoteId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{allowPhotos:");
    stringBuilder.append(getAllowPhotos());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{expirationDaysDefault:");
    stringBuilder.append(getExpirationDaysDefault() != null ? getExpirationDaysDefault() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{instruction:");
    stringBuilder.append(getInstruction() != null ? getInstruction() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{expirationDaysMax:");
    stringBuilder.append(getExpirationDaysMax() != null ? getExpirationDaysMax() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{categoryName:");
    stringBuilder.append(getCategoryName() != null ? getCategoryName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type() != null ? "BLCategoryTypeDbo" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{postPermission:");
    stringBuilder.append(getPostPermission() != null ? getPostPermission() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isThreaded:");
    stringBuilder.append(getIsThreaded());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{moderationOption:");
    stringBuilder.append(getModerationOption() != null ? getModerationOption() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Combines the Realm path, the table name from t() and the row's object key with the usual 17/31
   * scheme, so proxies of the same row in the same Realm hash alike. The 64-bit key is folded into
   * an int by XOR of its two halves: key 4294967298 (0x1_0000_0002) gives 0x1_0000_0003 and
   * contributes 3. Field values take no part in the hash.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.f().getPath();
    String tableName = proxyState.g().getTable().t();
    long columnIndex = proxyState.g().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (columnIndex ^ (columnIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they have the same class, their Realms have the same path,
   * equal L() results and equal e.getVersionID(), and they point at the same table name and object
   * key. Field values are never compared, so two rows with identical data are unequal, and the
   * same row seen at two versions is unequal too. hashCode uses a subset of these inputs, so equal
   * proxies hash alike.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass comparison rather than instanceof, so a plain BLPostingCategory never equals a
    // proxy.
    if (o == null || getClass() != o.getClass()) return false;

    BLPostingCategoryProxy aBLPostingCategory = (BLPostingCategoryProxy)o;

    BaseRealm realm = proxyState.f();
    BaseRealm otherRealm = aBLPostingCategory.proxyState.f();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    // Null-safe comparison: two null paths count as equal, while one null path counts as a
    // mismatch.
    if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
    if (realm.L() != otherRealm.L()) return false;
    if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
      return false;
    }

    String tableName = proxyState.g().getTable().t();
    String otherTableName = aBLPostingCategory.proxyState.g().getTable().t();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The row identity check comes last, after the cheaper Realm and table checks have passed.
    if (proxyState.g().getObjectKey() != aBLPostingCategory.proxyState.g().getObjectKey()) return false;

    return true;
  }
}
