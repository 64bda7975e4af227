package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the hearing-fitness aggregation API (the app's AggregationApi; base = capability
 * remotecontrol "aggregationApiUrl" = LocalBackend url("fitness"), per signed-in user):
 * POST api/Aggregation/GetHfUsage (UsageRequestModel {"currentLocalDate"}) → HfUsageResponseModel
 * {"programUsageFromDate","programUsageToDate","latestDailyHearingAidUsageTarget"} (dates null when
 * the user has no usage: the app reads that as "no data");
 * POST api/Aggregation/GetProgramsUsage (ProgramUsageRequestModel {"startDate","rangeType","count",
 * "deviceAddress"}) → {"programsUsageByDate":[{"fromDate","totalUsage","programsUsage":[{"programId",
 * "programName","usageSeconds"}]}]}, one entry per day from startDate (rangeType 0 = days).
 *
 * <p>The usage is what the hearing aids logged ({@link #recordUsage}), kept per user, day and
 * program. A user whose data is being moved gets 406 (the app shows "service unavailable").
 * Open in the code, taken plainest here: the paths (swagger-codegen names apiAggregationGetHfUsagePost
 * / apiAggregationGetProgramsUsagePost), the request keys above, ISO-8601 offset date-times.
 */
public final class FitnessService implements LocalBackend.Service {
    private static final DateTimeFormatter ISO = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

    /** user → day → program id → [program name, seconds]. */
    private final Map<String, TreeMap<LocalDate, Map<String, Object[]>>> usage = new LinkedHashMap<>();
    private final Map<String, Integer> targets = new LinkedHashMap<>();
    private final Map<String, Boolean> unavailable = new LinkedHashMap<>();

    /** Adds hearing-aid wearing time of one program on one day. */
    public synchronized void recordUsage(String user, LocalDate day, String programId, String programName, int seconds) {
        Map<String, Object[]> programs = usage.computeIfAbsent(user, k -> new TreeMap<>())
                .computeIfAbsent(day, k -> new LinkedHashMap<>());
        Object[] entry = programs.computeIfAbsent(programId, k -> new Object[]{programName, 0});
        entry[1] = (Integer) entry[1] + seconds;
    }

    /** The user's daily wearing goal in hours (default 8). */
    public synchronized void setDailyTarget(String user, int hours) {
        targets.put(user, hours);
    }

    /** Marks the user's usage data as being moved (answers 406) or back in place. */
    public synchronized void setMigrating(String user, boolean migrating) {
        unavailable.put(user, migrating);
    }

    @Override
    public synchronized void handle(Call call) {
        if (!call.method.equals("POST")) {
            call.error(404, "no such endpoint");
            return;
        }
        if (!call.requireUser()) return;
        String user = call.user();
        if (Boolean.TRUE.equals(unavailable.get(user))) {
            call.error(406, "usage data is being moved");
            return;
        }
        TreeMap<LocalDate, Map<String, Object[]>> days = usage.getOrDefault(user, new TreeMap<>());
        JsonObject request = call.object();
        if (call.path.equals("api/Aggregation/GetHfUsage")) {
            String current = Call.string(request, "currentLocalDate");
            ZoneOffset offset = current == null ? ZoneOffset.UTC : OffsetDateTime.parse(current).getOffset();
            JsonObject answer = new JsonObject();
            if (days.isEmpty()) {
                answer.add("programUsageFromDate", JsonNull.INSTANCE);
                answer.add("programUsageToDate", JsonNull.INSTANCE);
            } else {
                answer.addProperty("programUsageFromDate", days.firstKey().atStartOfDay().atOffset(offset).format(ISO));
                answer.addProperty("programUsageToDate", days.lastKey().atStartOfDay().atOffset(offset).format(ISO));
            }
            answer.addProperty("latestDailyHearingAidUsageTarget", targets.getOrDefault(user, 8));
            call.reply(200, answer);
        } else if (call.path.equals("api/Aggregation/GetProgramsUsage")) {
            String start = Call.string(request, "startDate");
            if (start == null || !request.has("count")) {
                call.error(400, "startDate and count are required");
                return;
            }
            if (request.has("rangeType") && request.get("rangeType").getAsInt() != 0) {
                call.error(400, "only rangeType 0 (days) is served");
                return;
            }
            OffsetDateTime startDate = OffsetDateTime.parse(start);
            int count = request.get("count").getAsInt();
            JsonArray byDate = new JsonArray();
            for (int i = 0; i < count; i++) {
                LocalDate day = startDate.toLocalDate().plusDays(i);
                Map<String, Object[]> programs = days.getOrDefault(day, new LinkedHashMap<>());
                JsonArray programsUsage = new JsonArray();
                long total = 0;
                for (Map.Entry<String, Object[]> program : programs.entrySet()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("programId", program.getKey());
                    item.addProperty("programName", (String) program.getValue()[0]);
                    item.addProperty("usageSeconds", (Integer) program.getValue()[1]);
                    total += (Integer) program.getValue()[1];
                    programsUsage.add(item);
                }
                JsonObject entry = new JsonObject();
                entry.addProperty("fromDate", day.atStartOfDay().atOffset(startDate.getOffset()).format(ISO));
                entry.addProperty("totalUsage", total);
                entry.add("programsUsage", programsUsage);
                byDate.add(entry);
            }
            JsonObject answer = new JsonObject();
            answer.add("programsUsageByDate", byDate);
            call.reply(200, answer);
        } else {
            call.error(404, "no such endpoint");
        }
    }
}
