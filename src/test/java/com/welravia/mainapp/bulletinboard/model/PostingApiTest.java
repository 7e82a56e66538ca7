package com.welravia.mainapp.bulletinboard.model;

import static org.junit.Assert.assertEquals;

import com.welravia.standin.StandInServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.ApiConfig;
import unnamed.DevSettingsStore;
import unnamed.NewPostingInputDto;
import unnamed.PostingPage;
import unnamed.PostingSearchRequest;
import unnamed.PostingStatus;
import unnamed.PostingVisibility;

/** Bulletin board: a posting the app creates comes back from the search the sync pages through. */
@RunWith(RobolectricTestRunner.class)
public class PostingApiTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty(DevSettingsStore.LOCAL_SERVER_PORT_PROPERTY, String.valueOf(java.net.URI.create(server.url()).getPort()));
    }

    @After
    public void stopServer() {
        System.clearProperty(DevSettingsStore.LOCAL_SERVER_PORT_PROPERTY);
        server.stop();
    }

    @Test
    public void createdPostingIsFoundBySearch() {
        // The environment setting points the bulletin board's host at the local server.
        PostingApi api = new Retrofit.Builder()
                .baseUrl(ApiConfig.INSTANCE.baseUrl("https://bulletinboard-live.api-host.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(PostingApi.class);

        api.createPosting(new NewPostingInputDto("category-general", "guid-1", "Bike", "Red bike", null, "Alex", null, null, "40",
                false, PostingVisibility.Public, null)).blockingGet();
        // The same criteria BulletinBoardModel sends for each page.
        PostingPage page = api.searchPostings(0, 250, new PostingSearchRequest(List.of(PostingStatus.Current, PostingStatus.Unapproved),
                null, null, false, null, 22, null)).blockingGet();

        // The three seeded postings and the new one, newest first.
        assertEquals(4, page.getItems().size());
        assertEquals("category-general", page.getItems().get(0).getCategoryRemoteId());
        assertEquals(1, page.getTotalPages());
    }
}
