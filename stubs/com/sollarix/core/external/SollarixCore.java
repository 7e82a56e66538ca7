// STAND-IN for the Sollarix smart-home SDK's entry point (com.sollarix.core.external.SollarixCore),
// which is not served from any registry here and talks to a cloud that commands real devices. The
// application creates one and AppUtilities.getSollarixCore() hands it out. It keeps the home's rooms,
// devices, scenes, routines and guests' virtual keys in memory and acts on them: a switched device
// stays switched, a scene sets its devices, a thermostat keeps its target. Answers are LiveData of
// Resource, as the SDK's are. Not part of the app.
package com.sollarix.core.external;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sollarix.core.livedata.api.Resource;
import com.sollarix.core.livedata.api.SollarixErrorCode;
import com.sollarix.core.model.device.Device;
import com.sollarix.core.model.device.DeviceWithFeatures;
import com.sollarix.core.model.room.Room;
import com.sollarix.core.model.room.RoomWithDevices;
import com.sollarix.core.model.routine.Routine;
import com.sollarix.core.model.scene.Scene;
import com.sollarix.core.model.virtualkey.VirtualKey;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SollarixCore {
    public static final String CURRENT_TEMPERATURE = "current_temperature";
    public static final String TARGET_TEMPERATURE = "target_temperature";

    private final Map<Long, Room> rooms = new LinkedHashMap<>();
    private final Map<Long, DeviceWithFeatures> devices = new LinkedHashMap<>();
    private final Map<Long, Scene> scenes = new LinkedHashMap<>();
    private final Map<Long, Routine> routines = new LinkedHashMap<>();
    private long nextId = 100;
    private final RoomRepository roomRepository = new RoomRepository();
    private final DeviceRepository deviceRepository = new DeviceRepository();
    private final SceneRepository sceneRepository = new SceneRepository();
    private final RoutineRepository routineRepository = new RoutineRepository();
    private final VirtualKeyRepository virtualKeyRepository = new VirtualKeyRepository();

    public SollarixCore(Context context) {
        rooms.put(1L, new Room(1L, "Living room"));
        rooms.put(2L, new Room(2L, "Bedroom"));
        addDevice(new Device(11L, "Ceiling light", Device.TYPE_SWITCH, 1L));
        addDevice(new Device(12L, "Bedside lamp", Device.TYPE_SWITCH, 2L));
        DeviceWithFeatures thermostat = addDevice(new Device(13L, "Thermostat", Device.TYPE_THERMOSTAT, 1L));
        thermostat.getDevice().setOn(true);
        thermostat.setFeature(CURRENT_TEMPERATURE, 20.5);
        thermostat.setFeature(TARGET_TEMPERATURE, 21.0);
        Map<Long, Boolean> evening = new LinkedHashMap<>();
        evening.put(11L, true);
        evening.put(12L, true);
        scenes.put(21L, new Scene(21L, "Evening", evening));
        Map<Long, Boolean> away = new LinkedHashMap<>();
        away.put(11L, false);
        away.put(12L, false);
        scenes.put(22L, new Scene(22L, "Away", away));
        routines.put(31L, new Routine(31L, "Lights out", 22L, "23:00"));
    }

    public RoomRepository getRoomRepository() {
        return roomRepository;
    }

    public DeviceRepository getDeviceRepository() {
        return deviceRepository;
    }

    public SceneRepository getSceneRepository() {
        return sceneRepository;
    }

    public RoutineRepository getRoutineRepository() {
        return routineRepository;
    }

    public VirtualKeyRepository getVirtualKeyRepository() {
        return virtualKeyRepository;
    }

    private DeviceWithFeatures addDevice(Device device) {
        DeviceWithFeatures withFeatures = new DeviceWithFeatures(device);
        devices.put(device.getId(), withFeatures);
        return withFeatures;
    }

    private static <T> LiveData<Resource<T>> answer(Resource<T> resource) {
        return new MutableLiveData<>(resource);
    }

    private static <T> LiveData<Resource<T>> notFound(String what) {
        return answer(Resource.Companion.error(what + " not found", null, SollarixErrorCode.NOT_FOUND));
    }

    public final class RoomRepository {
        /**
         * The room with its devices; the flag asks for a fresh copy from the cloud, which this store is.
         */
        public LiveData<Resource<RoomWithDevices>> getRoom(long roomId, boolean refresh) {
            Room room = rooms.get(roomId);
            if (room == null) {
                return notFound("Room");
            }
            List<DeviceWithFeatures> inRoom = new ArrayList<>();
            for (DeviceWithFeatures device : devices.values()) {
                if (device.getDevice().getRoom() != null && device.getDevice().getRoom() == roomId) {
                    inRoom.add(device);
                }
            }
            return answer(Resource.Companion.success(new RoomWithDevices(room, inRoom)));
        }
    }

    public final class DeviceRepository {
        public LiveData<Resource<List<DeviceWithFeatures>>> getDevices() {
            return answer(Resource.Companion.success(new ArrayList<>(devices.values())));
        }

        public LiveData<Resource<DeviceWithFeatures>> switchDevice(long deviceId, boolean on) {
            DeviceWithFeatures device = devices.get(deviceId);
            if (device == null) {
                return notFound("Device");
            }
            device.getDevice().setOn(on);
            return answer(Resource.Companion.success(device));
        }

        public LiveData<Resource<DeviceWithFeatures>> setTargetTemperature(long deviceId, double temperature) {
            DeviceWithFeatures device = devices.get(deviceId);
            if (device == null || !Device.TYPE_THERMOSTAT.equals(device.getDevice().getType())) {
                return notFound("Thermostat");
            }
            device.setFeature(TARGET_TEMPERATURE, temperature);
            return answer(Resource.Companion.success(device));
        }
    }

    public final class SceneRepository {
        public LiveData<Resource<List<Scene>>> getScenes() {
            return answer(Resource.Companion.success(new ArrayList<>(scenes.values())));
        }

        /**
         * Sets each of the scene's devices to the state the scene gives it.
         */
        public LiveData<Resource<Scene>> runScene(long sceneId) {
            Scene scene = scenes.get(sceneId);
            if (scene == null) {
                return notFound("Scene");
            }
            for (Map.Entry<Long, Boolean> state : scene.getDeviceStates().entrySet()) {
                DeviceWithFeatures device = devices.get(state.getKey());
                if (device != null) {
                    device.getDevice().setOn(state.getValue());
                }
            }
            return answer(Resource.Companion.success(scene));
        }
    }

    public final class RoutineRepository {
        public LiveData<Resource<List<Routine>>> getRoutines() {
            return answer(Resource.Companion.success(new ArrayList<>(routines.values())));
        }

        public LiveData<Resource<Routine>> getRoutine(long routineId) {
            Routine routine = routines.get(routineId);
            return routine == null ? notFound("Routine") : answer(Resource.Companion.success(routine));
        }

        /**
         * A new routine (routineId null) or a change of one; it must run a scene the home has.
         */
        public LiveData<Resource<Routine>> saveRoutine(Long routineId, String name, long sceneId, String time) {
            if (!scenes.containsKey(sceneId)) {
                return notFound("Scene");
            }
            long id = routineId != null ? routineId : nextId++;
            Routine routine = new Routine(id, name, sceneId, time);
            routines.put(id, routine);
            return answer(Resource.Companion.success(routine));
        }
    }

    public final class VirtualKeyRepository {
        /**
         * The cloud's new key for a guest: numbered here and made today, valid from the start date to the
         * end date on the days given (by name) between the times given, or all day when it is continuous.
         */
        public LiveData<Resource<VirtualKey>> createVirtualKey(long guestId, String daysOfWeek, String startDate,
                                                               String endDate, String startTime, String endTime,
                                                               boolean continuous, String message) {
            VirtualKey key = new VirtualKey(nextId++, guestId, startDate, endDate, continuous ? null : startTime,
                    continuous ? null : endTime, daysOfWeek, continuous, false, LocalDate.now().toString(), message);
            return answer(Resource.Companion.success(key));
        }
    }
}
