/*
 * Maps BLPostingComment objects onto rows of an 18-column Realm table whose primary key is
 * localId. The nested column-info class resolves each column's native key from the schema by name.
 * Every instance accessor then reads or writes the bound row through those keys, after checking
 * that the owning Realm is still usable. A proxy comes into being by filling the thread-local
 * BaseRealm.objectContext with a realm, a row and column info, constructing the proxy, and
 * clearing the context again, so realm$injectObjectContext can pick those values up. Static
 * helpers put unmanaged objects into a Realm, either as proxies through OsObjectBuilder (copy,
 * copyOrUpdate, update) or straight into the native table (insert, insertOrUpdate), and
 * createDetachedCopy reads a managed object back out as an unmanaged one.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import unnamed.BLPostingComment;
import unnamed.ColumnInfo;
import unnamed.RealmModel;
import unnamed.RealmObjectProxy;
import unnamed.ImportFlag;
import unnamed.ManagedModel;
import unnamed.NativeRow;

/**
 * Overrides each persisted accessor of BLPostingComment so that values live in the bound row
 * rather than in the object's own fields. An instance is usable only after proxyState and
 * columnInfo have been filled from the thread-local context.
 */
public class BLPostingCommentDboRealmProxy extends BLPostingComment
    implements RealmObjectProxy, ManagedModel {

    /**
     * Holds the native key of each persisted column, looked up by property name in the
     * BLPostingCommentDbo object schema. The single-letter fields are assigned in schema order in
     * the constructor: e receives the localId key and v the postedDateOriginal key.
     */
    static final class BLPostingCommentDboColumnInfo extends ColumnInfo {
        /**
         * Key of the localId column, which the schema marks as primary key; every primary-key
         * search in copyOrUpdate, insert and insertOrUpdate goes through it.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;
        long r;
        long s;
        long t;
        long u;
        long v;

        /**
         * The 18 passed up equals the number of addColumnDetails calls below and the property
         * count declared in createExpectedObjectSchemaInfo. Adding a column means changing all
         * three, plus copy and the field list.
         */
        BLPostingCommentDboColumnInfo(OsSchemaInfo schemaInfo) {
            super(18);
            // The lookup uses the stored schema name BLPostingCommentDbo, so a schema without that
            // class cannot supply these keys.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BLPostingCommentDbo");
            this.e = addColumnDetails("localId", "localId", objectSchemaInfo);
            this.f = addColumnDetails("isUpdated", "isUpdated", objectSchemaInfo);
            this.g = addColumnDetails("isCreated", "isCreated", objectSchemaInfo);
            this.h = addColumnDetails("remoteId", "remoteId", objectSchemaInfo);
            this.i = addColumnDetails("guid", "guid", objectSchemaInfo);
            this.j = addColumnDetails("title", "title", objectSchemaInfo);
            this.k = addColumnDetails("text", "text", objectSchemaInfo);
            this.l = addColumnDetails("posterName", "posterName", objectSchemaInfo);
            this.m = addColumnDetails("posterUnitName", "posterUnitName", objectSchemaInfo);
            this.n = addColumnDetails("posterContactEmail", "posterContactEmail", objectSchemaInfo);
            this.o = addColumnDetails("isUnitNumberVisible", "isUnitNumberVisible", objectSchemaInfo);
            this.p = addColumnDetails("isApproved", "isApproved", objectSchemaInfo);
            this.q = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.r = addColumnDetails("isResidentsNotified", "isResidentsNotified", objectSchemaInfo);
            this.s = addColumnDetails("posterUserId", "posterUserId", objectSchemaInfo);
            this.t = addColumnDetails("unitId", "unitId", objectSchemaInfo);
            this.u = addColumnDetails("expirationDateOriginal", "expirationDateOriginal", objectSchemaInfo);
            this.v = addColumnDetails("postedDateOriginal", "postedDateOriginal", objectSchemaInfo);
        }

        /**
         * Overwrites every key in the destination with the source's key. Both arguments are cast
         * to this class, so passing any other ColumnInfo subtype throws ClassCastException. A new
         * column field left out here would keep a stale key in the destination after a copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BLPostingCommentDboColumnInfo src = (BLPostingCommentDboColumnInfo) rawSrc;
            final BLPostingCommentDboColumnInfo dst = (BLPostingCommentDboColumnInfo) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
        }
    }

    /**
     * Built once when the class loads; every call to getExpectedObjectSchemaInfo returns this same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Null until realm$injectObjectContext runs. Every accessor dereferences it, so a proxy must
     * be constructed while the object context is set.
     */
    private BLPostingCommentDboColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the accept-default flag and the excluded fields for this proxy;
     * it is also null until injection.
     */
    private ProxyState<BLPostingComment> proxyState;

    /**
     * Package-private; callers set BaseRealm.objectContext before invoking it and clear it
     * afterwards, as newProxyInstance and copyOrUpdate do. proxyState must already exist when this
     * body runs, because it is dereferenced here. Marking construction finished moves every setter
     * from its under-construction branch to direct row writes.
     */
    BLPostingCommentDboRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if state already exists, so a repeated call keeps the first binding.
     * Otherwise it copies the realm, row, column info, accept-default flag and excluded fields out
     * of the current thread's context. Those values are meaningful only while a creator has set
     * that context.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so a thread sees only what its own creator placed there.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BLPostingCommentDboColumnInfo) context.getColumnInfo();
        // The state is created before it is filled, so the early return above sees a non-null
        // value on any later call.
        this.proxyState = new ProxyState<BLPostingComment>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first calls checkIfValid on the owning Realm, so a read through a closed or
     * otherwise unusable Realm fails before the row is touched. The value is then read by the
     * column key held in columnInfo.
     */
    @Override
    public String realmGet$localId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.e);
    }

    /**
     * While construction is unfinished, the call is ignored whatever the accept-default flag says,
     * so the key column keeps the value the row was created with.
     */
    @Override
    public void realmSet$localId(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Primary key fields cannot be changed after they are created.
        throw new io.realm.exceptions.RealmException("Primary key field 'localId' cannot be changed after object was created.");
    }

    /**
     * Reads the f column, which the schema declares required, so a primitive boolean is returned
     * with no null check.
     */
    @Override
    public boolean realmGet$isUpdated() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.f);
    }

    /**
     * Under construction, a write is dropped unless the context allowed default values. When it is
     * allowed, the write goes through the table with a trailing true flag that records it as a
     * default-value write. After construction, the Realm is checked and the row is written
     * directly.
     */
    @Override
    public void realmSet$isUpdated(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final NativeRow row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.f, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.f, value);
    }

    /**
     * Reads column g, also declared required, so it always holds a concrete boolean.
     */
    @Override
    public boolean realmGet$isCreated() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.g);
    }

    /**
     * Follows the same two-branch rule as realmSet$isUpdated; newProxyInstance refuses defaults,
     * so proxies made there ignore writes during construction.
     */
    @Override
    public void realmSet$isCreated(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final NativeRow row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.g, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.g, value);
    }

    /**
     * Returns null when the stored remoteId is null; the schema declares this column nullable.
     */
    @Override
    public String realmGet$remoteId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.h);
    }

    /**
     * Both branches write null as an explicit setNull rather than passing it to setString. For
     * example, setting null on a finished proxy calls setNull on column h, while "abc" calls
     * setString on the same column.
     */
    @Override
    public void realmSet$remoteId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final NativeRow row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.h, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.h, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.h);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.h, value);
    }

    /**
     * Reads the title from column j; the result may be null because the schema declares the column
     * nullable.
     */
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.j);
    }

    /**
     * Same null handling as remoteId, applied to column j; the under-construction branch still
     * writes nothing unless defaults are accepted.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final NativeRow row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.j, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.j, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.j);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.j, value);
    }

    /**
     * Reads unitId from column t, a nullable string column.
     */
    @Override
    public String realmGet$unitId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.t);
    }

    /**
     * Null clears column t through setNull; any other value, including an empty string, is stored
     * through setString.
     */
    @Override
    public void realmSet$unitId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final NativeRow row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.t, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.t, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.t);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.t, value);
    }

    /**
     * Reads guid from column i; a missing value comes back as null.
     */
    @Override
    public String getGuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.i);
    }

    /**
     * Writes column i under the same construction and null rules as the other nullable string
     * setters.
     */
    @Override
    public void setGuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final NativeRow row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.i, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.i, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.i);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.i, value);
    }

    /**
     * Reads the text body from column k, which the schema declares nullable.
     */
    @Override
    public String getText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.k);
    }

    /**
     * Writes column k; after construction every write first passes the Realm validity check.
     */
    @Override
    public void setText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final NativeRow row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.k, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.k, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.k);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.k, value);
    }

    /**
     * Reads posterName from column l.
     */
    @Override
    public String getPosterName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.l);
    }

    /**
     * Writes column l; null becomes an explicit null in both branches, never an empty string.
     */
    @Override
    public void setPosterName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final NativeRow row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.l, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.l, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.l);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.l, value);
    }

    /**
     * Reads posterUnitName from column m.
     */
    @Override
    public String getPosterUnitName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.m);
    }

    /**
     * Writes column m under the same rules as posterName.
     */
    @Override
    public void setPosterUnitName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final NativeRow row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.m, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.m, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.m);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.m, value);
    }

    /**
     * Reads posterContactEmail from column n.
     */
    @Override
    public String getPosterContactEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.n);
    }

    /**
     * Writes column n; under construction with defaults refused, the value is silently ignored.
     */
    @Override
    public void setPosterContactEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final NativeRow row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.n, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.n, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.n);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.n, value);
    }

    /**
     * Reads column o, declared required, so no null check is needed before returning the boolean.
     */
    @Override
    public boolean isUnitNumberVisible() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.o);
    }

    /**
     * Writes column o; a boolean cannot be null, so this setter has no setNull branch.
     */
    @Override
    public void setUnitNumberVisible(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final NativeRow row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.o, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.o, value);
    }

    /**
     * Reads column p, a required boolean.
     */
    @Override
    public boolean isApproved() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.p);
    }

    /**
     * Writes column p with the same default-value handling as the other boolean setters.
     */
    @Override
    public void setApproved(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final NativeRow row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.p, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.p, value);
    }

    /**
     * Reads column q, a required boolean.
     */
    @Override
    public boolean isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.q);
    }

    /**
     * Writes column q; after construction the value goes straight to the row once the Realm has
     * been checked.
     */
    @Override
    public void setDeleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final NativeRow row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.q, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.q, value);
    }

    /**
     * Reads column r, a required boolean.
     */
    @Override
    public boolean isResidentsNotified() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.r);
    }

    /**
     * Writes column r under the same two-branch rule.
     */
    @Override
    public void setResidentsNotified(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final NativeRow row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.r, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.r, value);
    }

    /**
     * Reads posterUserId from column s, a nullable string column.
     */
    @Override
    public String getPosterUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.s);
    }

    /**
     * Writes column s; null is stored as an explicit null.
     */
    @Override
    public void setPosterUserId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final NativeRow row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.s, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.s, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.s);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.s, value);
    }

    /**
     * Checks isNull first because the column is nullable, so an unset expiration date comes back
     * as null rather than being read as a date.
     */
    @Override
    public Date getExpirationDateOriginal() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.u)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.u);
    }

    /**
     * Non-null dates are stored through setDate and null through setNull, in both the construction
     * branch and the normal branch.
     */
    @Override
    public void setExpirationDateOriginal(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final NativeRow row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.u, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.u, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.u);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.u, value);
    }

    /**
     * Same null-first read as getExpirationDateOriginal, applied to column v.
     */
    @Override
    public Date getPostedDateOriginal() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.v)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.v);
    }

    /**
     * Writes column v; during construction a date is stored only when the context accepts default
     * values.
     */
    @Override
    public void setPostedDateOriginal(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final NativeRow row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.v, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.v, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.v);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.v, value);
    }

    /**
     * Declares 18 persisted properties and no computed ones. The three flags in each
     * addPersistedProperty are primary key, indexed and required. Only localId is the primary key,
     * no property is indexed separately, localId and the six booleans are required, and the
     * remaining nine strings and two dates are nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BLPostingCommentDbo", false, 18, 0);
        builder.addPersistedProperty("", "localId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "isUpdated", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isCreated", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "remoteId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "guid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "text", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "posterName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "posterUnitName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "posterContactEmail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isUnitNumberVisible", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isApproved", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isResidentsNotified", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "posterUserId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "unitId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "expirationDateOriginal", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "postedDateOriginal", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared schema built at class load, not a fresh build.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds new column info on every call, resolved against the schema passed in.
     */
    public static BLPostingCommentDboColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BLPostingCommentDboColumnInfo(schemaInfo);
    }

    /**
     * Binds the thread-local context to the given row. The column info comes from the Realm's
     * schema, default values are refused and no fields are excluded. It then constructs the proxy
     * and clears the context, so a later construction on this thread cannot reuse the binding.
     * copy uses this right after OsObjectBuilder creates the row.
     */
    static BLPostingCommentDboRealmProxy newProxyInstance(BaseRealm realm, NativeRow row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BLPostingComment.class), false, Collections.<String>emptyList());
        BLPostingCommentDboRealmProxy proxyObject = new BLPostingCommentDboRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns a managed object for the given source, either by reusing one or by updating or
     * creating a row. The cache spans one whole operation and maps each source already handled to
     * its managed result.
     */
    public static BLPostingComment copyOrUpdate(Realm realm, BLPostingCommentDboColumnInfo columnInfo,
        BLPostingComment object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed proxy needs no copy. One owned by a Realm on another thread is rejected,
        // and one from a Realm at the same path is returned unchanged. Frozen objects and proxies
        // from a different path fall through and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already in the cache returns its earlier result, so the same source reached
        // twice maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BLPostingComment) cachedRealmObject;
        } else {
            BLPostingComment realmObject = null;
            boolean canUpdate = update;
            // With update requested, the source's localId is searched in the key column. A result
            // of -1 means no such row, so the call falls back to a plain copy.
            if (canUpdate) {
                Table table = realm.getTable(BLPostingComment.class);
                long rowIndex = table.findFirstString(columnInfo.e, object.realmGet$localId());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    // The proxy for the found row is built and cached before update runs. The
                    // finally clause clears the context even if construction throws, so the
                    // binding never leaks to later proxies on this thread.
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.BLPostingCommentDboRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // For example, with update true and the localId found, update rewrites that row and
            // returns the proxy built above. With update false, or the key absent, copy creates a
            // new row.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads all 18 values from the source through its accessors and hands them, with the import
     * flags, to an OsObjectBuilder, which creates the row in one step. Returns the cached result
     * instead if this source was already copied.
     */
    public static BLPostingComment copy(Realm realm, BLPostingCommentDboColumnInfo columnInfo,
        BLPostingComment newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BLPostingComment) cachedRealmObject;
        } else {
            Table table = realm.getTable(BLPostingComment.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // The primary key is supplied along with the other columns, so the new row is created
            // with its key already set.
            builder.addString(columnInfo.e, newObject.realmGet$localId());
            builder.addBoolean(columnInfo.f, newObject.realmGet$isUpdated());
            builder.addBoolean(columnInfo.g, newObject.realmGet$isCreated());
            builder.addString(columnInfo.h, newObject.realmGet$remoteId());
            builder.addString(columnInfo.i, newObject.getGuid());
            builder.addString(columnInfo.j, newObject.realmGet$title());
            builder.addString(columnInfo.k, newObject.getText());
            builder.addString(columnInfo.l, newObject.getPosterName());
            builder.addString(columnInfo.m, newObject.getPosterUnitName());
            builder.addString(columnInfo.n, newObject.getPosterContactEmail());
            builder.addBoolean(columnInfo.o, newObject.isUnitNumberVisible());
            builder.addBoolean(columnInfo.p, newObject.isApproved());
            builder.addBoolean(columnInfo.q, newObject.isDeleted());
            builder.addBoolean(columnInfo.r, newObject.isResidentsNotified());
            builder.addString(columnInfo.s, newObject.getPosterUserId());
            builder.addString(columnInfo.t, newObject.realmGet$unitId());
            builder.addDate(columnInfo.u, newObject.getExpirationDateOriginal());
            builder.addDate(columnInfo.v, newObject.getPostedDateOriginal());
            // The proxy wraps the row the builder just created; newProxyInstance sets and clears
            // the context around the construction.
            BLPostingCommentDboRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
            // Cached under the source object, so later references to the same source within this
            // operation resolve to this proxy.
            cache.put(newObject, realmObject);
            return realmObject;
        }
    }

    /**
     * Writes the object straight to the native table without building a proxy, and returns the
     * row's object key. A live proxy already in a Realm at the same path is not rewritten; its
     * existing key is returned and the cache is left untouched.
     */
    public static long insert(Realm realm, BLPostingComment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(BLPostingComment.class);
        long tableNativePtr = table.getNativePtr();
        BLPostingCommentDboColumnInfo columnInfo = (BLPostingCommentDboColumnInfo) realm.getSchema().getColumnInfo(BLPostingComment.class);
        // The localId column key, used for both the search and the row creation below.
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$localId();
        long rowIndex = -1L;
        // A null localId skips the search and leaves rowIndex at -1, so row creation is attempted
        // with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing key is an error here. insertOrUpdate reuses the row instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded against the source object before the columns are filled.
        cache.put(object, rowIndex);
        // Booleans are always written; the false last argument marks them as ordinary writes
        // rather than default values.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$isUpdated(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$isCreated(), false);
        // Null strings are skipped rather than written as null, so on the freshly created row such
        // a column keeps the value the row was created with.
        String realmGet$remoteId = object.realmGet$remoteId();
        if (realmGet$remoteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$remoteId, false);
        }
        String guid = object.getGuid();
        if (guid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, guid, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$title, false);
        }
        String text = object.getText();
        if (text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, text, false);
        }
        String posterName = object.getPosterName();
        if (posterName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, posterName, false);
        }
        String posterUnitName = object.getPosterUnitName();
        if (posterUnitName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, posterUnitName, false);
        }
        String posterContactEmail = object.getPosterContactEmail();
        if (posterContactEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, posterContactEmail, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, object.isUnitNumberVisible(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, object.isApproved(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, object.isDeleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, object.isResidentsNotified(), false);
        String posterUserId = object.getPosterUserId();
        if (posterUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, posterUserId, false);
        }
        String realmGet$unitId = object.realmGet$unitId();
        if (realmGet$unitId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$unitId, false);
        }
        // Dates are stored as Date.getTime() milliseconds; for example, a Date 1500 ms after the
        // epoch becomes timestamp 1500.
        java.util.Date expirationDateOriginal = object.getExpirationDateOriginal();
        if (expirationDateOriginal != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.u, rowIndex, expirationDateOriginal.getTime(), false);
        }
        java.util.Date postedDateOriginal = object.getPostedDateOriginal();
        if (postedDateOriginal != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.v, rowIndex, postedDateOriginal.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table, its native pointer and the column info once for the whole iterator, then
     * applies the single-object insert steps to each element.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BLPostingComment.class);
        long tableNativePtr = table.getNativePtr();
        BLPostingCommentDboColumnInfo columnInfo = (BLPostingCommentDboColumnInfo) realm.getSchema().getColumnInfo(BLPostingComment.class);
        long pkColumnIndex = columnInfo.e;
        BLPostingComment object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a different model type.
            object = (BLPostingComment) objects.next();
            // A source already in the cache is skipped, so an object that appears twice in the
            // iterator is inserted once and causes no duplicate-key error.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live proxy from the same path only has its existing key recorded; no
                    // columns are written for it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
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
                    // A duplicate key stops the loop at this element; rows already written for
                    // earlier elements are not removed here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$isUpdated(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$isCreated(), false);
                // As in the single insert, null nullable values leave the new row's column
                // untouched.
                String realmGet$remoteId = object.realmGet$remoteId();
                if (realmGet$remoteId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$remoteId, false);
                }
                String guid = object.getGuid();
                if (guid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, guid, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$title, false);
                }
                String text = object.getText();
                if (text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, text, false);
                }
                String posterName = object.getPosterName();
                if (posterName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, posterName, false);
                }
                String posterUnitName = object.getPosterUnitName();
                if (posterUnitName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, posterUnitName, false);
                }
                String posterContactEmail = object.getPosterContactEmail();
                if (posterContactEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, posterContactEmail, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, object.isUnitNumberVisible(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, object.isApproved(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, object.isDeleted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, object.isResidentsNotified(), false);
                String posterUserId = object.getPosterUserId();
                if (posterUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, posterUserId, false);
                }
                String realmGet$unitId = object.realmGet$unitId();
                if (realmGet$unitId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$unitId, false);
                }
                // Stored as epoch milliseconds, like every date written in this class.
                java.util.Date expirationDateOriginal = object.getExpirationDateOriginal();
                if (expirationDateOriginal != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.u, rowIndex, expirationDateOriginal.getTime(), false);
                }
                java.util.Date postedDateOriginal = object.getPostedDateOriginal();
                if (postedDateOriginal != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.v, rowIndex, postedDateOriginal.getTime(), false);
                }
            }
        }
    }

    /**
     * Behaves like insert, except that an existing key reuses and overwrites its row, and every
     * nullable column is written even when the value is null.
     */
    public static long insertOrUpdate(Realm realm, BLPostingComment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(BLPostingComment.class);
        long tableNativePtr = table.getNativePtr();
        BLPostingCommentDboColumnInfo columnInfo = (BLPostingCommentDboColumnInfo) realm.getSchema().getColumnInfo(BLPostingComment.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$localId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Reached only when no row has this key; otherwise rowIndex already names the row to
        // overwrite.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The returned key is the same whether the row was created or reused.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$isUpdated(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$isCreated(), false);
        String realmGet$remoteId = object.realmGet$remoteId();
        if (realmGet$remoteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$remoteId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String guid = object.getGuid();
        if (guid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, guid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String text = object.getText();
        if (text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String posterName = object.getPosterName();
        if (posterName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, posterName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String posterUnitName = object.getPosterUnitName();
        if (posterUnitName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, posterUnitName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String posterContactEmail = object.getPosterContactEmail();
        if (posterContactEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, posterContactEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, object.isUnitNumberVisible(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, object.isApproved(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, object.isDeleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, object.isResidentsNotified(), false);
        String posterUserId = object.getPosterUserId();
        if (posterUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, posterUserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        String realmGet$unitId = object.realmGet$unitId();
        if (realmGet$unitId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$unitId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        // A null date clears the stored timestamp instead of keeping the old one.
        java.util.Date expirationDateOriginal = object.getExpirationDateOriginal();
        if (expirationDateOriginal != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.u, rowIndex, expirationDateOriginal.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        java.util.Date postedDateOriginal = object.getPostedDateOriginal();
        if (postedDateOriginal != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.v, rowIndex, postedDateOriginal.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Overwrites or creates one row per element, resolving the table pointer and column info once
     * for the batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BLPostingComment.class);
        long tableNativePtr = table.getNativePtr();
        BLPostingCommentDboColumnInfo columnInfo = (BLPostingCommentDboColumnInfo) realm.getSchema().getColumnInfo(BLPostingComment.class);
        long pkColumnIndex = columnInfo.e;
        BLPostingComment object = null;
        while (objects.hasNext()) {
            object = (BLPostingComment) objects.next();
            // Sources already handled earlier in this batch are skipped, so the first occurrence
            // of a repeated object decides the row contents.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.realmGet$localId();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // An existing key falls through to the overwrite below instead of raising a
                // duplicate error.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$isUpdated(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$isCreated(), false);
                // Every nullable column is written, so fields cleared in the source are also
                // cleared in the stored row.
                String realmGet$remoteId = object.realmGet$remoteId();
                if (realmGet$remoteId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$remoteId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String guid = object.getGuid();
                if (guid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, guid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String text = object.getText();
                if (text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, text, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                String posterName = object.getPosterName();
                if (posterName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, posterName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }
                String posterUnitName = object.getPosterUnitName();
                if (posterUnitName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, posterUnitName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                }
                String posterContactEmail = object.getPosterContactEmail();
                if (posterContactEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, posterContactEmail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, object.isUnitNumberVisible(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, object.isApproved(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, object.isDeleted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, object.isResidentsNotified(), false);
                String posterUserId = object.getPosterUserId();
                if (posterUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, posterUserId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
                }
                String realmGet$unitId = object.realmGet$unitId();
                if (realmGet$unitId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$unitId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
                }
                // Null dates become explicit nulls here, matching the single-object
                // insertOrUpdate.
                java.util.Date expirationDateOriginal = object.getExpirationDateOriginal();
                if (expirationDateOriginal != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.u, rowIndex, expirationDateOriginal.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
                }
                java.util.Date postedDateOriginal = object.getPostedDateOriginal();
                if (postedDateOriginal != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.v, rowIndex, postedDateOriginal.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged BLPostingComment that holds the current values of a managed one. Depth
     * counts nesting from the top-level call, and the cache lets one managed object map to a
     * single unmanaged instance across the whole operation.
     */
    public static BLPostingComment createDetachedCopy(BLPostingComment realmObject, int currentDepth,
        int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0, a call at depth 0 copies the object while a call at depth
        // 1 returns null. A null input also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BLPostingComment unmanagedObject;
        // On the first sighting, a fresh object is registered at this depth before its fields are
        // filled, so any nested revisit finds it in the cache.
        if (cachedObject == null) {
            unmanagedObject = new BLPostingComment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object cached at minDepth 1 and reached again at depth 2 is
                // returned as is, without a second copy.
                return (BLPostingComment)cachedObject.object;
            } else {
                // For example, an object cached at depth 2 and now reached at depth 0 keeps its
                // instance, has minDepth lowered to 0, and has its fields copied again below.
                unmanagedObject = (BLPostingComment) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values are read through this proxy's getters, so each read checks that the Realm is
        // valid. The setters here act on the unmanaged object, not on a row.
        unmanagedObject.realmSet$localId(realmObject.realmGet$localId());
        unmanagedObject.realmSet$isUpdated(realmObject.realmGet$isUpdated());
        unmanagedObject.realmSet$isCreated(realmObject.realmGet$isCreated());
        unmanagedObject.realmSet$remoteId(realmObject.realmGet$remoteId());
        unmanagedObject.setGuid(realmObject.getGuid());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.setText(realmObject.getText());
        unmanagedObject.setPosterName(realmObject.getPosterName());
        unmanagedObject.setPosterUnitName(realmObject.getPosterUnitName());
        unmanagedObject.setPosterContactEmail(realmObject.getPosterContactEmail());
        unmanagedObject.setUnitNumberVisible(realmObject.isUnitNumberVisible());
        unmanagedObject.setApproved(realmObject.isApproved());
        unmanagedObject.setDeleted(realmObject.isDeleted());
        unmanagedObject.setResidentsNotified(realmObject.isResidentsNotified());
        unmanagedObject.setPosterUserId(realmObject.getPosterUserId());
        unmanagedObject.realmSet$unitId(realmObject.realmGet$unitId());
        unmanagedObject.setExpirationDateOriginal(realmObject.getExpirationDateOriginal());
        unmanagedObject.setPostedDateOriginal(realmObject.getPostedDateOriginal());
        return unmanagedObject;
    }

    /**
     * Rewrites every column of the existing row with the values from newObject in a single builder
     * call. The localId value passed to the builder is the key copyOrUpdate matched, so it selects
     * the same row. Returns the proxy it was given, not a new one.
     */
    static BLPostingComment update(Realm realm, BLPostingCommentDboColumnInfo columnInfo, BLPostingComment realmObject,
        BLPostingComment newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(BLPostingComment.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, newObject.realmGet$localId());
        builder.addBoolean(columnInfo.f, newObject.realmGet$isUpdated());
        builder.addBoolean(columnInfo.g, newObject.realmGet$isCreated());
        builder.addString(columnInfo.h, newObject.realmGet$remoteId());
        builder.addString(columnInfo.i, newObject.getGuid());
        builder.addString(columnInfo.j, newObject.realmGet$title());
        builder.addString(columnInfo.k, newObject.getText());
        builder.addString(columnInfo.l, newObject.getPosterName());
        builder.addString(columnInfo.m, newObject.getPosterUnitName());
        builder.addString(columnInfo.n, newObject.getPosterContactEmail());
        builder.addBoolean(columnInfo.o, newObject.isUnitNumberVisible());
        builder.addBoolean(columnInfo.p, newObject.isApproved());
        builder.addBoolean(columnInfo.q, newObject.isDeleted());
        builder.addBoolean(columnInfo.r, newObject.isResidentsNotified());
        builder.addString(columnInfo.s, newObject.getPosterUserId());
        builder.addString(columnInfo.t, newObject.realmGet$unitId());
        builder.addDate(columnInfo.u, newObject.getExpirationDateOriginal());
        builder.addDate(columnInfo.v, newObject.getPostedDateOriginal());
        // Writes all collected values over the existing object that has this primary key, instead
        // of creating a new row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns the fixed text "Invalid object" for an invalid proxy before any getter runs, so a
     * getter's validity check never fails while the text is built.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output has the form BLPostingCommentDbo =
        // proxy[{localId:...},{isUpdated:false},...], with each field in braces and separated by
        // commas.
        StringBuilder stringBuilder = new StringBuilder("BLPostingCommentDbo = proxy[");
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
        // Nullable fields are shown as the text "null" when absent; each getter is called twice
        // when the value is present.
        stringBuilder.append(realmGet$remoteId() != null ? realmGet$remoteId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guid:");
        stringBuilder.append(getGuid() != null ? getGuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(getText() != null ? getText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{posterName:");
        stringBuilder.append(getPosterName() != null ? getPosterName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{posterUnitName:");
        stringBuilder.append(getPosterUnitName() != null ? getPosterUnitName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{posterContactEmail:");
        stringBuilder.append(getPosterContactEmail() != null ? getPosterContactEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUnitNumberVisible:");
        // Booleans are appended directly, as true or false.
        stringBuilder.append(isUnitNumberVisible());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isApproved:");
        stringBuilder.append(isApproved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(isDeleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isResidentsNotified:");
        stringBuilder.append(isResidentsNotified());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{posterUserId:");
        stringBuilder.append(getPosterUserId() != null ? getPosterUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitId:");
        stringBuilder.append(realmGet$unitId() != null ? realmGet$unitId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expirationDateOriginal:");
        // A date present in the row is appended through its own string form.
        stringBuilder.append(getExpirationDateOriginal() != null ? getExpirationDateOriginal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postedDateOriginal:");
        stringBuilder.append(getPostedDateOriginal() != null ? getPostedDateOriginal() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state so static helpers can tell which Realm and row another proxy belongs to,
     * as copyOrUpdate and insert do.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the object key, each of which equals also
     * compares. Version and frozen state are left out, so proxies that are equal always get equal
     * hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 accumulation: each part multiplies the running result by 31 before being
        // added.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 5 contributes 5, while key 4294967297
        // gives (int)(4294967297 ^ 1) = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share a class and point to the same object key, in tables
     * of the same name, in Realms that share path, frozen state and version. A live proxy and a
     * frozen proxy of one row therefore differ, as do proxies taken at different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass comparison, an unmanaged BLPostingComment never equals a proxy,
        // even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;

        BLPostingCommentDboRealmProxy aBLPostingComment = (BLPostingCommentDboRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aBLPostingComment.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null paths on both sides count as a match; a null on only one side does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Compares the shared Realm's version ID, so the same row seen through two snapshots is
        // unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBLPostingComment.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the last test and is reached only once the Realm and table already
        // match.
        if (proxyState.getRow$realm().getObjectKey() != aBLPostingComment.proxyState.getRow$realm().getObjectKey()) return false;
        return true;
    }


}
