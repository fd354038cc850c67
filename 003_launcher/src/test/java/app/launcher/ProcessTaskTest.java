package app.launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ProcessTaskTest {

    /**
     * Both lists are synchronized because output and finish events can arrive on other threads.
     */
    static final List<String> logged = Collections.synchronizedList(new ArrayList<String>());
    static final List<String> events = Collections.synchronizedList(new ArrayList<String>());

    @BeforeAll
    static void listen() {
        // Output is put back by restore() once all the tests have run.
        Log.redirectOutput(false);
        Log.setListener((msg, level) -> logged.add(msg));
        // The Launcher is one shared instance, so events are told apart by task name and every
        // test uses a name of its own.
        Launcher.getInstance().addLauncherListener(new LauncherListener() {
            public void taskAdded(Launcher launcher, Task task) {
                events.add("added " + task.getName());
            }

            public void taskRemoved(Launcher launcher, Task task) {
                events.add("removed " + task.getName());
            }

            public void taskStarted(Launcher launcher, Task task) {
                events.add("started " + task.getName());
            }
        });
    }

    @AfterAll
    static void restore() {
        Log.setListener(null);
        Log.redirectOutput(true);
    }

    static ProcessTask task(String name) {
        ProcessTask task = new ProcessTask(Launcher.getInstance(), name, 0);
        task.addObserver(new TaskObserver() {
            public void onStarted(Task t) {
                events.add("onStarted " + t.getName());
            }

            public void onFinished(Task t) {
                events.add("onFinished " + t.getName());
            }
        });
        return task;
    }

    static List<String> eventsOf(String name) {
        List<String> result = new ArrayList<String>();
        // Iterating a synchronizedList needs its lock.
        synchronized (events) {
            for (String e : events) {
                // The match is on " " plus the name, so "added touch-args" is not counted for
                // "touch".
                if (e.endsWith(" " + name)) {
                    result.add(e.substring(0, e.indexOf(' ')));
                }
            }
        }
        return result;
    }

    @Test
    void runsTheCommandInItsFolderAndReportsStartAndFinish(@TempDir Path dir) {
        ProcessTask task = task("touch");
        task.setCommandLine("touch made");
        task.setWorkingDirectory(dir.toString());
        assertTrue(task.execute(true));
        assertTrue(Files.exists(dir.resolve("made")));
        // The order is launcher added, launcher started, observer started, observer finished,
        // launcher removed.
        assertEquals(Arrays.asList("added", "started", "onStarted", "onFinished", "removed"), eventsOf("touch"));
    }

    @Test
    void passesTheArgumentsToTheCommand(@TempDir Path dir) {
        ProcessTask task = task("touch-args");
        task.setCommandLine("touch");
        // The arguments are passed after the command line "touch".
        task.setArguments(new String[]{"given"});
        task.setWorkingDirectory(dir.toString());
        assertTrue(task.execute(true));
        assertTrue(Files.exists(dir.resolve("given")));
    }

    @Test
    void copiesALargeOutputToTheLogWithoutBlocking() {
        ProcessTask task = task("seq");
        task.setCommandLine("seq 1 100000");
        // 100000 lines have to be read while the process runs or execute could stall, and the
        // preemptive timeout fails the test after 60 seconds.
        assertTimeoutPreemptively(Duration.ofSeconds(60), () -> assertTrue(task.execute(true)));
        // Each output line is logged as a message of its own.
        assertTrue(logged.contains("1"));
        assertTrue(logged.contains("100000"));
    }

    @Test
    void stopEndsTheProcessAndTheWaiterReportsTheFinish() throws Exception {
        CountDownLatch finished = new CountDownLatch(1);
        ProcessTask task = task("sleep");
        task.addObserver(new TaskObserver() {
            public void onStarted(Task t) {
            }

            public void onFinished(Task t) {
                finished.countDown();
            }
        });
        task.setCommandLine("sleep 60");
        // start returns without waiting, stop ends the process, and a waiting thread reports the
        // finish.
        assertTrue(task.start());
        task.stop();
        assertTrue(finished.await(20, TimeUnit.SECONDS));
        // the launcher removes the task after its observers are told, on the waiter's thread
        for (int i = 0; i < 2000 && !eventsOf("sleep").contains("removed"); i++) {
            Thread.sleep(10);
        }
        // Once the task has finished, it no longer holds the process.
        assertNull(task.getProcess());
        assertEquals(Arrays.asList("added", "started", "onStarted", "onFinished", "removed"), eventsOf("sleep"));
    }

    @Test
    void noCommandStillStartsAndFinishesButAFailedLaunchReportsNothing() {
        ProcessTask none = task("none");
        none.setCommandLine(null);
        // With no command, execute returns false but every event is still reported.
        assertFalse(none.execute(true));
        assertEquals(Arrays.asList("added", "started", "onStarted", "onFinished", "removed"), eventsOf("none"));

        ProcessTask bad = task("bad");
        bad.setCommandLine("no-such-program-here");
        // A program that cannot be launched reports only the added event from construction: no
        // start, finish or removal.
        assertFalse(bad.execute(true));
        assertEquals(Arrays.asList("added"), eventsOf("bad"));
    }

    @Test
    void quotePathKeepsTheLeadingSeparator() {
        // Only the segment holding a space is quoted, and the leading separator stays outside the
        // quotes.
        assertEquals("/opt/\"my app\"/bin", ShellUtil.quotePath("/opt/my app/bin"));
    }
}
