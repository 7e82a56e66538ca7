/*
 * Upload step for edited postings. Each photo flagged created that has a uri gets
 * BlobUtils.toBlobId's result as its filePath and loses its uri. The whole photo list then goes to
 * keepOnStoredPhotos, and the posting is sent through the DAO's updatePosting. Photos not flagged
 * created keep their fields.
 */
package com.welravia.mainapp.bulletinboard.model;

import kotlin.jvm.functions.Function1;

import unnamed.BlobUtils;
import unnamed.BulletinBoardDao;
import unnamed.FeedbackRepository;
import unnamed.Lambda;
import unnamed.PhotoEntity;
import unnamed.PostingEntity;
import io.reactivex.Single;

final class PendingPostingUploader extends Lambda<Single<Boolean>>
		implements Function1<PostingEntity, Single<Boolean>> {
	public static final PendingPostingUploader INSTANCE = new PendingPostingUploader();

	PendingPostingUploader() {
		super(1);
	}

	@Override
	public final Single<Boolean> invoke(PostingEntity posting) {
		Iterable photos = posting.getPhotos();
		if (photos != null) {
			for (PhotoEntity photo : (Iterable<PhotoEntity>) photos) {
				// Only the newly added photos still need their image converted.
				if (photo.isCreated()) {
					String imageUrl = photo.getUri();
					if (imageUrl != null) {
						photo.setFilePath(BlobUtils.toBlobId(imageUrl));
						photo.setUri(null);
					}
				}
			}
			BlobUtils.keepOnStoredPhotos((Iterable<PhotoEntity>) photos);
		}

		BulletinBoardDao dao = FeedbackRepository.Companion.getDao();
		return dao.updatePosting(posting);
	}
}
