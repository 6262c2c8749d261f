package io.rong.mcenter.events;

/**
 * 与融云的连接已建立
 */
public class TCPConnectedEvent {
}
