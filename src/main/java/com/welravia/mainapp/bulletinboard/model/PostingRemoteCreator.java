/*
 * Upload step for new postings. Every photo that still has a uri gets BlobUtils.toBlobId's result
 * as its filePath and loses its uri, whatever its created flag. The whole list then goes to
 * keepOnStoredPhotos, and the posting is sent through the DAO's insertPosting, whose string result
 * PostingRemoteIdSaver stores.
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

final class PostingRemoteCreator extends Lambda<Single<String>> implements Function1<PostingEntity, Single<String>> {
	public static final PostingRemoteCreator INSTANCE = new PostingRemoteCreator();

	PostingRemoteCreator() {
		super(1);
	}

	@Override
	public final Single<String> invoke(PostingEntity posting) {
		Iterable photos = posting.getPhotos();
		if (photos != null) {
			for (PhotoEntity photo : (Iterable<PhotoEntity>) photos) {
				String imageUrl = photo.getUri();
				if (imageUrl != null) {
					photo.setFilePath(BlobUtils.toBlobId(imageUrl));
					photo.setUri(null);
				}
			}
			BlobUtils.keepOnStoredPhotos((Iterable<PhotoEntity>) photos);
		}

		BulletinBoardDao dao = FeedbackRepository.Companion.getDao();
		return dao.insertPosting(posting);
	}
}
