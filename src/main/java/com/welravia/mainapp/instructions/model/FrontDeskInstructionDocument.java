/*
 * Holds the file attached to an instruction: the server's file id and URL, its name, size, content
 * type, creator and creation time, a local path and an isLocal flag. The masked constructor nulls
 * each argument whose bit is set, from bit 1 for fileId up to bit 256 for path, and bit 2 forces
 * isLocal to false. For example, mask 1|256 = 257 leaves fileId and path null and keeps the rest.
 */
package com.welravia.mainapp.instructions.model;

import java.util.Date;

import unnamed.DefaultConstructorMarker;

/**
 * The photo attached to an instruction: a local file (path) until it is uploaded, then the server's
 * file id and URL.
 */
public class FrontDeskInstructionDocument {
    private String fileId;
    private boolean isLocal;
    private String url;
    private String name;
    private Long size;
    private String contentType;
    private Date createdAt;
    private String createdBy;
    private String path;

    public FrontDeskInstructionDocument() {
    }

    public FrontDeskInstructionDocument(String fileId, boolean isLocal, String url, String name, Long size, String contentType,
                                        Date createdAt, String createdBy, String path, int mask, DefaultConstructorMarker marker) {
        this.fileId = (mask & 1) != 0 ? null : fileId;
        this.isLocal = (mask & 2) == 0 && isLocal;
        this.url = (mask & 4) != 0 ? null : url;
        this.name = (mask & 8) != 0 ? null : name;
        this.size = (mask & 16) != 0 ? null : size;
        this.contentType = (mask & 32) != 0 ? null : contentType;
        this.createdAt = (mask & 64) != 0 ? null : createdAt;
        this.createdBy = (mask & 128) != 0 ? null : createdBy;
        this.path = (mask & 256) != 0 ? null : path;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    /**
     * FrontDeskInstructionRepository uploads the file at this path as image/jpeg, and only when
     * both the path and url are non-null.
     */
    public String getPath() {
        return path;
    }
}
