/*
 * Exercises the favourites Room database directly. Each test opens it under its real name, with
 * queries allowed on the test thread, and closes it afterwards. The favourite helper inserts a
 * LEFT favourite of a given type and volume, links it to a program through a join row and returns
 * its id. The test then reads those links back through the DAO, CommonHelpers and
 * LorranorDeviceRepository.
 */
package com.ixtatix.remotecontrol.repository.lorranor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.hearingaid2.BandAttenuationEntity;
import app.rx.mapping.FavouriteDeviceJoin;
import app.rx.mapping.LorranorDao;
import app.rx.mapping.LorranorDevice;
import app.rx.mapping.LorranorDeviceRepository;
import app.rx.mapping.LorranorFavourites;
import app.util.helpers.CommonHelpers;

import com.ixtatix.domain.Side;
import com.ixtatix.remotecontrol.domain.models.lorranor.NoiseVariantModulationEntity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tinnitus-sound favourites are kept per hearing aid and program (default and user's own). */
@RunWith(RobolectricTestRunner.class)
public class FavouritesDatabaseTest {
    private FavouritesDatabase database;
    private LorranorDao dao;

    @Before
    public void open() {
        Context context = ApplicationProvider.getApplicationContext();
        // allowMainThreadQueries lets the DAO calls below run on the test thread; Room refuses
        // main-thread queries without it.
        database = Room.databaseBuilder(context, FavouritesDatabase.class, FavouritesDatabase.NAME).allowMainThreadQueries().build();
        dao = database.lorranorDao();
    }

    @After
    public void close() {
        database.close();
    }

    private long favourite(LorranorDevice device, FavouriteType type, int volume) {
        long id = dao.insertFavourite(new LorranorFavourites(type.name(), volume, false, Side.LEFT, new BandAttenuationEntity(1, 2, 3),
                true, NoiseVariantModulationEntity.MILD, type, 0L, 0L, 0x300));
        // A favourite is tied to a program only through this join row, which is keyed by
        // device.id.
        dao.insertFavouriteDeviceJoin(new FavouriteDeviceJoin(device.id, id));
        return id;
    }

    @Test
    public void favouritesBelongToTheirProgramAndGoWithTheirLinks() {
        LorranorDevice program3 = new LorranorDevice("SN1", 3, "Tinnitus 1", null, 8);
        LorranorDevice program4 = new LorranorDevice("SN1", 4, "Tinnitus 2", null, 8);
        dao.saveDevice(program3);
        dao.saveDevice(program4);
        favourite(program3, FavouriteType.DEFAULT, 5);
        long user = favourite(program3, FavouriteType.USER, 9);

        // The program's id is built from its serial number and program number, here "SN1^3".
        assertEquals("SN1^3", program3.id);
        assertTrue(dao.hasDefaultFavourite(program3.id));
        assertFalse(dao.hasDefaultFavourite(program4.id));
        assertTrue(CommonHelpers.hasUserFavourite(dao, program3.id));
        // findUserFavouriteId returns the same id that insertFavourite gave the USER favourite.
        assertEquals(user, dao.findUserFavouriteId(program3.id));
        assertEquals(5, dao.findDefaultFavouriteForDevice(program3.id).volume);
        assertEquals(9, dao.findUserFavouriteForDevice(program3.id)[0].volume);
        // the program with settings and the one without are told apart
        LorranorDeviceRepository repository = new LorranorDeviceRepository(dao);
        // Program 3 has favourites and program 4 has none, so each appears in only one of the two
        // lists.
        assertEquals(Arrays.asList(3), repository.findProgramIdWithSettings("SN1").toList().blockingGet());
        assertEquals(Arrays.asList(4), repository.findProgramIdWithoutSettings("SN1").toList().blockingGet());

        // Once the joins are gone, findFavouritesForDevice finds nothing, including the DEFAULT
        // favourite, which is not deleted.
        dao.deleteJoinsForDevice(program3.id);
        dao.deleteFavouritesByIds(Arrays.asList(user));
        assertFalse(CommonHelpers.hasUserFavourite(dao, program3.id));
        assertEquals(0, dao.findFavouritesForDevice(program3.id).length);
    }
}
