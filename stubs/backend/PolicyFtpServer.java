package backend;

import org.apache.ftpserver.ConnectionConfigFactory;
import org.apache.ftpserver.DataConnectionConfigurationFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.filesystem.nativefs.NativeFileSystemFactory;
import org.apache.ftpserver.ftplet.DefaultFtplet;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.ftplet.Ftplet;
import org.apache.ftpserver.ftplet.FtpRequest;
import org.apache.ftpserver.ftplet.FtpSession;
import org.apache.ftpserver.ftplet.FtpletResult;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.Listener;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.ConcurrentLoginPermission;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the legal-documents FTP server the app downloads its privacy policy from
 * (FtpSession.downloadFile): Apache FtpServer on 127.0.0.1, anonymous login (user "anonymous",
 * any password), serving /on/{appId}/legal_docs/{folder}/privacy_policy.pdf for every appId and
 * every folder (lower-case language code or country code) in which {@link Policies} has a
 * published privacy policy; a PDF of that policy's text and version is written when it is asked
 * for. Other folders have no such file, so the app's next candidate path is tried.
 */
public final class PolicyFtpServer {
    private static final Pattern POLICY = Pattern.compile("/?on/([^/]+)/legal_docs/([^/]+)/privacy_policy\\.pdf");

    private final Policies policies;
    private final File root;
    private final AtomicInteger downloads = new AtomicInteger();
    private FtpServer server;
    private Listener listener;

    PolicyFtpServer(Policies policies) throws IOException {
        this.policies = policies;
        this.root = Files.createTempDirectory("local-backend-ftp").toFile();
        this.root.deleteOnExit();
    }

    /** How many policy files were asked for and found. */
    public int downloads() {
        return downloads.get();
    }

    int port() {
        return listener.getPort();
    }

    void start() {
        try {
            FtpServerFactory factory = new FtpServerFactory();
            ListenerFactory listenerFactory = new ListenerFactory();
            listenerFactory.setServerAddress("127.0.0.1");
            listenerFactory.setPort(Integer.getInteger("backend.ftp.port", 0));
            DataConnectionConfigurationFactory data = new DataConnectionConfigurationFactory();
            data.setPassiveAddress("127.0.0.1");
            data.setPassiveExternalAddress("127.0.0.1");
            listenerFactory.setDataConnectionConfiguration(data.createDataConnectionConfiguration());
            listener = listenerFactory.createListener();
            factory.addListener("default", listener);
            ConnectionConfigFactory connection = new ConnectionConfigFactory();
            connection.setAnonymousLoginEnabled(true);
            factory.setConnectionConfig(connection.createConnectionConfig());
            UserManager users = new PropertiesUserManagerFactory().createUserManager();
            BaseUser anonymous = new BaseUser();
            anonymous.setName("anonymous");
            anonymous.setHomeDirectory(root.getAbsolutePath());
            anonymous.setAuthorities(Collections.singletonList(new ConcurrentLoginPermission(0, 0)));
            users.save(anonymous);
            factory.setUserManager(users);
            NativeFileSystemFactory fileSystem = new NativeFileSystemFactory();
            fileSystem.setCreateHome(true);
            factory.setFileSystem(fileSystem);
            Map<String, Ftplet> ftplets = new HashMap<>();
            ftplets.put("policies", new DefaultFtplet() {
                @Override
                public FtpletResult onDownloadStart(FtpSession session, FtpRequest request) throws FtpException, IOException {
                    String path = session.getFileSystemView().getFile(request.getArgument()).getAbsolutePath();
                    Matcher matcher = POLICY.matcher(path);
                    if (matcher.matches() && write(matcher.group(1), matcher.group(2))) {
                        downloads.incrementAndGet();
                    }
                    return FtpletResult.DEFAULT;
                }
            });
            factory.setFtplets(ftplets);
            server = factory.createServer();
            startInOwnGroup();
        } catch (FtpException | InterruptedException e) {
            throw new IllegalStateException("FTP server could not start", e);
        }
    }

    /**
     * The FTP library's worker threads are not daemons, so a forgotten server would keep the JVM
     * alive after the program ends. They are started from a thread group of this server (their
     * thread factories take the group of the thread that makes them), and a daemon thread stops
     * the server once no thread outside that group is left to use it.
     */
    private void startInOwnGroup() throws InterruptedException, FtpException {
        ThreadGroup group = new ThreadGroup("local-backend-ftp");
        FtpException[] failure = new FtpException[1];
        Thread starter = new Thread(group, () -> {
            try {
                server.start();
            } catch (FtpException e) {
                failure[0] = e;
            }
        }, "local-backend-ftp-start");
        starter.start();
        starter.join();
        if (failure[0] != null) throw failure[0];
        Thread watchdog = new Thread(() -> {
            while (!server.isStopped()) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    return;
                }
                boolean used = false;
                // The threads are listed from the root group: Thread.getAllStackTraces() would stop every thread
                // of the JVM to take its stack, twice a second per server.
                ThreadGroup root = group;
                while (root.getParent() != null) root = root.getParent();
                Thread[] threads = new Thread[root.activeCount() + 64];
                int count = root.enumerate(threads, true);
                for (Thread thread : java.util.Arrays.copyOf(threads, count)) {
                    if (thread.isAlive() && !thread.isDaemon() && !"DestroyJavaVM".equals(thread.getName())
                            && !inGroup(thread, group)) {
                        used = true;
                        break;
                    }
                }
                if (!used) server.stop();
            }
        }, "local-backend-ftp-watchdog");
        watchdog.setDaemon(true);
        watchdog.start();
    }

    private static boolean inGroup(Thread thread, ThreadGroup group) {
        for (ThreadGroup g = thread.getThreadGroup(); g != null; g = g.getParent()) {
            if (g == group) return true;
        }
        return false;
    }

    void stop() {
        if (server != null && !server.isStopped()) server.stop();
    }

    private boolean write(String appId, String folder) throws IOException {
        File file = new File(root, "on/" + appId + "/legal_docs/" + folder + "/privacy_policy.pdf");
        String text = policies.privacyText(folder);
        if (text == null) {
            Files.deleteIfExists(file.toPath());
            return false;
        }
        // Registered parents first: the JVM deletes on exit in reverse order, so the tree goes too.
        for (File dir : new File[]{new File(root, "on"), new File(root, "on/" + appId), new File(root, "on/" + appId + "/legal_docs"),
                file.getParentFile()}) {
            dir.mkdir();
            dir.deleteOnExit();
        }
        Files.write(file.toPath(), pdf(appId + " - privacy policy " + policies.privacyVersion(), text));
        file.deleteOnExit();
        return true;
    }

    /** A one-page PDF with two lines of text (Latin-1, Helvetica). */
    static byte[] pdf(String title, String text) {
        String content = "BT /F1 14 Tf 50 780 Td (" + escape(title) + ") Tj 0 -24 Td /F1 10 Tf (" + escape(text) + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + content.getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length;
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length;
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String escape(String text) {
        return text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }
}
