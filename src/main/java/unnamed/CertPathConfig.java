/*
 * Holds certificate path validation settings that wrap a PKIXParameters object and add entries,
 * checkers, target constraints and delta and path-length options. Instances are only made through
 * CertPathConfigBuilder. One builder constructor seeds it from PKIXParameters; the other copies an
 * existing config so it can be extended and rebuilt. Policy, cert store, checker and
 * signature-provider queries are passed straight to the wrapped PKIXParameters. The other getters
 * return fields fixed at build time, with collections exposed as unmodifiable views.
 */
package unnamed;

import java.security.cert.CertPathParameters;
import java.security.cert.CertSelector;
import java.security.cert.CertStore;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CertPathConfig implements CertPathParameters {
    /**
     * Source for the delegating getters below. When built from PKIXParameters, this is a clone
     * rather than the caller's object.
     */
    private final PKIXParameters pkixParameters;

    /**
     * validDate is the date taken from the parameters and may be null. targetDate is that same
     * date, or the builder's creation time when it was null.
     */
    private final Date validDate;
    private final Date targetDate;

    private final List<CertPathEntry> certPathEntries;
    private final Map<EntryName, CertPathEntry> certificateMap;
    private final List<PathChecker> pathCheckers;
    private final Map<EntryName, PathChecker> checkerMap;
    private final TargetConstraints targetConstraints;
    private final boolean revocationEnabled;
    private final boolean useDeltas;
    private final int maxPathLength;
    private final Set<TrustAnchor> trustAnchors;

    /**
     * Lists and the trust anchor set are wrapped as unmodifiable views. The two maps are first
     * copied into new HashMaps, so they no longer share state with the builder.
     */
    private CertPathConfig(CertPathConfigBuilder builder) {
        this.pkixParameters = builder.pkixParametersBuilder;
        this.validDate = builder.dateBuilder;
        this.targetDate = builder.validDateBuilder;
        this.certPathEntries = Collections.unmodifiableList(builder.certificates);
        this.certificateMap = Collections.unmodifiableMap(new HashMap<>(builder.certificateMapBuilder));
        this.pathCheckers = Collections.unmodifiableList(builder.checkersBuilder);
        this.checkerMap = Collections.unmodifiableMap(new HashMap<>(builder.checkerMapBuilder));
        this.targetConstraints = builder.targetConstraintsBuilder;
        this.revocationEnabled = builder.revocationEnabledBuilder;
        this.useDeltas = builder.useDeltasBuilder;
        this.maxPathLength = builder.maxPathLengthBuilder;
        this.trustAnchors = Collections.unmodifiableSet(builder.trustAnchorsBuilder);
    }

    public boolean isExplicitPolicyRequired() {
        return pkixParameters.isExplicitPolicyRequired();
    }

    public boolean isPolicyMappingInhibited() {
        return pkixParameters.isPolicyMappingInhibited();
    }

    public boolean isRevocationEnabled() {
        return revocationEnabled;
    }

    public boolean isUseDeltas() {
        return useDeltas;
    }

    @Override
    public Object clone() {
        return this;
    }

    public List<PathChecker> getPathCheckers() {
        return pathCheckers;
    }

    public List getCertPathCheckers() {
        return pkixParameters.getCertPathCheckers();
    }

    public List<CertStore> getCertStores() {
        return pkixParameters.getCertStores();
    }

    public List<CertPathEntry> getCertificates() {
        return certPathEntries;
    }

    public Set getInitialPolicies() {
        return pkixParameters.getInitialPolicies();
    }

    public Map<EntryName, PathChecker> getCheckerMap() {
        return checkerMap;
    }

    public Map<EntryName, CertPathEntry> getCertificateMap() {
        return certificateMap;
    }

    public String getSigProvider() {
        return pkixParameters.getSigProvider();
    }

    public TargetConstraints getTargetConstraints() {
        return targetConstraints;
    }

    public Set getTrustAnchors() {
        return trustAnchors;
    }

    /**
     * Returns a fresh Date on each call, so callers cannot alter the stored value; returns null
     * when the parameters carried no date.
     */
    public Date getDate() {
        return validDate == null ? null : new Date(validDate.getTime());
    }

    public int getMaxPathLength() {
        return maxPathLength;
    }

    public boolean isAnyPolicyInhibited() {
        return pkixParameters.isAnyPolicyInhibited();
    }

    /**
     * Collects values before build(). The list and map fields start empty, maxPathLength starts at
     * 0 and useDeltas at false unless a constructor or setter changes them.
     */
    public static class CertPathConfigBuilder {
        private List<CertPathEntry> certificates = new ArrayList<>();
        private Map<EntryName, CertPathEntry> certificateMapBuilder = new HashMap<>();
        private List<PathChecker> checkersBuilder = new ArrayList<>();
        private Map<EntryName, PathChecker> checkerMapBuilder = new HashMap<>();
        private int maxPathLengthBuilder = 0;
        private boolean useDeltasBuilder = false;

        private final PKIXParameters pkixParametersBuilder;
        private final Date dateBuilder;
        private final Date validDateBuilder;
        private TargetConstraints targetConstraintsBuilder;
        private boolean revocationEnabledBuilder;
        private Set<TrustAnchor> trustAnchorsBuilder;

        /**
         * Copies the lists and maps into new mutable collections, so later addCertificate or
         * addPathChecker calls extend the copy and leave the source config unchanged.
         */
        public CertPathConfigBuilder(CertPathConfig certPathConfig) {
            this.pkixParametersBuilder = certPathConfig.pkixParameters;
            this.dateBuilder = certPathConfig.validDate;
            this.validDateBuilder = certPathConfig.targetDate;
            this.targetConstraintsBuilder = certPathConfig.targetConstraints;
            this.certificates = new ArrayList<>(certPathConfig.certPathEntries);
            this.certificateMapBuilder = new HashMap<>(certPathConfig.certificateMap);
            this.checkersBuilder = new ArrayList<>(certPathConfig.pathCheckers);
            this.checkerMapBuilder = new HashMap<>(certPathConfig.checkerMap);
            this.useDeltasBuilder = certPathConfig.useDeltas;
            this.maxPathLengthBuilder = certPathConfig.maxPathLength;
            this.revocationEnabledBuilder = certPathConfig.isRevocationEnabled();
            // Reuses the source config's unmodifiable trust anchor set instead of copying it;
            // setTrustAnchor replaces it rather than adding to it.
            this.trustAnchorsBuilder = certPathConfig.getTrustAnchors();
        }

        /**
         * Seeds the builder from standard PKIX parameters; target constraints stay null unless the
         * parameters carry a target certificate selector.
         */
        public CertPathConfigBuilder(PKIXParameters parameters) {
            this.pkixParametersBuilder = (PKIXParameters) parameters.clone();

            CertSelector certSelector = parameters.getTargetCertConstraints();
            if (certSelector != null) {
                this.targetConstraintsBuilder = new TargetConstraints.Builder(certSelector).build();
            }

            Date paramsDate = parameters.getDate();
            this.dateBuilder = paramsDate;
            // Example: if parameters.getDate() is null, dateBuilder stays null and
            // validDateBuilder becomes the current time, so getDate() on the built config returns
            // null.
            this.validDateBuilder = (paramsDate == null) ? new Date() : paramsDate;

            // Revocation checking and trust anchors start from the parameters;
            // setRevocationEnabled and setTrustAnchor can override them before build().
            this.revocationEnabledBuilder = parameters.isRevocationEnabled();
            this.trustAnchorsBuilder = parameters.getTrustAnchors();
        }


        public CertPathConfigBuilder addPathChecker(PathChecker pathChecker) {
            checkersBuilder.add(pathChecker);
            return this;
        }

        public CertPathConfigBuilder addCertificate(CertPathEntry entry) {
            certificates.add(entry);
            return this;
        }

        public CertPathConfig build() {
            return new CertPathConfig(this);
        }

        /**
         * Returns void, unlike the other setters, so it cannot be chained.
         */
        public void setRevocationEnabled(boolean revocationEnabled) {
            this.revocationEnabledBuilder = revocationEnabled;
        }

        public CertPathConfigBuilder setTargetConstraints(TargetConstraints targetConstraints) {
            this.targetConstraintsBuilder = targetConstraints;
            return this;
        }

        public CertPathConfigBuilder setTrustAnchor(TrustAnchor anchor) {
            // Leaves exactly one trust anchor in place of any set inherited from the parameters or
            // the copied config.
            this.trustAnchorsBuilder = Collections.singleton(anchor);
            return this;
        }

        public CertPathConfigBuilder setUseDeltas(boolean useDeltas) {
            this.useDeltasBuilder = useDeltas;
            return this;
        }

        public CertPathConfigBuilder setMaxPathLength(int maxPathLength) {
            this.maxPathLengthBuilder = maxPathLength;
            return this;
        }
    }
}
