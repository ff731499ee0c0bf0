/*
 * Carries one network port's traffic counters as strings: transmit counts (bytes, frames by kind,
 * errors, discards, queue length, underruns, collisions, deferrals), receive counts (bytes, frames
 * by kind, errors, discards, overruns, CRC and alignment errors, no-buffer drops) and TCP
 * connection and error counts for IPv4 and IPv6. Accessors map readable names onto differently
 * named fields, for example getTxTotalFrames reads xmit_ok, and toString labels each value with
 * the accessor name. It reports the config type M_ETHERNET_STATISTICS and keeps no id.
 */
package com.selnotec.ial;

import com.peltara.framework.model.DomainConfigModel;

public class NicStatisticsDTO extends DomainConfigModel
{
	/**
	 * Transmit counters. Field names follow a different scheme from the accessors (bytes_xmit sits
	 * behind getTxTotalBytes, directed_frames_xmit behind getTxUnicastFrames), so a rename on
	 * either side must keep both names in mind, since code working by field and code working by
	 * accessor see different names.
	 */
	private String bytes_xmit;
	private String xmit_ok;
	private String directed_frames_xmit;
	private String multicast_frames_xmit;
	private String broadcast_frames_xmit;
	private String xmit_error;
	private String xmit_discards;
	private String transimit_queue_length;
	private String xmit_underrun;
	private String xmit_one_collision;
	private String xmit_more_collisions;
	private String xmit_max_collisions;
	private String xmit_late_collisions;
	private String xmit_deferred;

	/**
	 * Receive counters, mirroring the transmit group; each is exposed through an Rx-named
	 * accessor, e.g. rcv_ok through getRxTotalFrames and directed_frames_rcv through
	 * getRxUnicastFrames.
	 */
	private String bytes_rcv;
	private String rcv_ok;
	private String directed_frames_rcv;
	private String multicast_frames_rcv;
	private String broadcast_frames_rcv;
	private String rcv_error;
	private String rcv_discards;
	private String rcv_overrun;
	private String rcv_crc_error;
	private String rcv_error_alignment;
	private String rcv_no_buffer;

	/**
	 * TCP counts split by IP version; only in this group do field and accessor names match.
	 */
	private String tcpIpv4ConnectionCnt;
	private String tcpIpv6ConnectionCnt;
	private String tcpIpv4ErrCnt;
	private String tcpIpv6ErrCnt;

	/**
	 * Counters are stored and returned as text, so a value such as "1523904" must be parsed by the
	 * caller before any arithmetic, and no size limit applies here because nothing converts it.
	 */
	public String getTxTotalBytes() {
		return bytes_xmit;
	}

	public void setTxTotalBytes(String bytes_xmit) {
		this.bytes_xmit = bytes_xmit;
	}

	public String getTxTotalFrames() {
		return xmit_ok;
	}

	public void setTxTotalFrames(String xmit_ok) {
		this.xmit_ok = xmit_ok;
	}

	public String getTxUnicastFrames() {
		return directed_frames_xmit;
	}

	public void setTxUnicastFrames(String directed_frames_xmit) {
		this.directed_frames_xmit = directed_frames_xmit;
	}

	public String getTxMulticastFrames() {
		return multicast_frames_xmit;
	}

	public void setTxMulticastFrames(String multicast_frames_xmit) {
		this.multicast_frames_xmit = multicast_frames_xmit;
	}

	public String getTxBroadcastFrames() {
		return broadcast_frames_xmit;
	}

	public void setTxBroadcastFrames(String broadcast_frames_xmit) {
		this.broadcast_frames_xmit = broadcast_frames_xmit;
	}

	public String getTxErrors() {
		return xmit_error;
	}

	public void setTxErrors(String xmit_error) {
		this.xmit_error = xmit_error;
	}

	public String getTxDiscards() {
		return xmit_discards;
	}

	public void setTxDiscards(String xmit_discards) {
		this.xmit_discards = xmit_discards;
	}

	public String getTxQueueLength() {
		return transimit_queue_length;
	}

	public void setTxQueueLength(String transimit_queue_length) {
		this.transimit_queue_length = transimit_queue_length;
	}

	public String getTxUnderrunFrames() {
		return xmit_underrun;
	}

	public void setTxUnderrunFrames(String xmit_underrun) {
		this.xmit_underrun = xmit_underrun;
	}

	public String getTxOneCollisionFrames() {
		return xmit_one_collision;
	}

	public void setTxOneCollisionFrames(String xmit_one_collision) {
		this.xmit_one_collision = xmit_one_collision;
	}

	public String getTxMoreCollisionFrames() {
		return xmit_more_collisions;
	}

	public void setTxMoreCollisionFrames(String xmit_more_collisions) {
		this.xmit_more_collisions = xmit_more_collisions;
	}

	public String getTxMaxCollisionFrames() {
		return xmit_max_collisions;
	}

	public void setTxMaxCollisionFrames(String xmit_max_collisions) {
		this.xmit_max_collisions = xmit_max_collisions;
	}

	public String getTxLateCollisionFrames() {
		return xmit_late_collisions;
	}

	public void setTxLateCollisionFrames(String xmit_late_collisions) {
		this.xmit_late_collisions = xmit_late_collisions;
	}

	public String getTxDefferedFrames() {
		return xmit_deferred;
	}

	public void setTxDefferedFrames(String xmit_deferred) {
		this.xmit_deferred = xmit_deferred;
	}

	public String getRxTotalBytes() {
		return bytes_rcv;
	}

	public void setRxTotalBytes(String bytes_rcv) {
		this.bytes_rcv = bytes_rcv;
	}

	public String getRxTotalFrames() {
		return rcv_ok;
	}

	public void setRxTotalFrames(String rcv_ok) {
		this.rcv_ok = rcv_ok;
	}

	public String getRxUnicastFrames() {
		return directed_frames_rcv;
	}

	public void setRxUnicastFrames(String directed_frames_rcv) {
		this.directed_frames_rcv = directed_frames_rcv;
	}

	public String getRxMulticastFrames() {
		return multicast_frames_rcv;
	}

	public void setRxMulticastFrames(String multicast_frames_rcv) {
		this.multicast_frames_rcv = multicast_frames_rcv;
	}

	public String getRxBroadcastFrames() {
		return broadcast_frames_rcv;
	}

	public void setRxBroadcastFrames(String broadcast_frames_rcv) {
		this.broadcast_frames_rcv = broadcast_frames_rcv;
	}

	public String getRxErrors() {
		return rcv_error;
	}

	public void setRxErrors(String rcv_error) {
		this.rcv_error = rcv_error;
	}

	/**
	 * This pair has a lowercase r after get and set (getrxDiscards, setrxDiscards), unlike the
	 * other Rx accessors; any code that looks accessors up by name must use this exact spelling.
	 */
	public String getrxDiscards() {
		return rcv_discards;
	}

	public void setrxDiscards(String rcv_discards) {
		this.rcv_discards = rcv_discards;
	}

	public String getRxOverrunFrames() {
		return rcv_overrun;
	}

	public void setRxOverrunFrames(String rcv_overrun) {
		this.rcv_overrun = rcv_overrun;
	}

	public String getRxCRCErrorFrames() {
		return rcv_crc_error;
	}

	public void setRxCRCErrorFrames(String rcv_crc_error) {
		this.rcv_crc_error = rcv_crc_error;
	}

	public String getRxAlignmentErrorFrames() {
		return rcv_error_alignment;
	}

	public void setRxAlignmentErrorFrames(String rcv_error_alignment) {
		this.rcv_error_alignment = rcv_error_alignment;
	}

	public String getRxNoBufferFrames() {
		return rcv_no_buffer;
	}

	public void setRxNoBufferFrames(String rcv_no_buffer) {
		this.rcv_no_buffer = rcv_no_buffer;
	}

	public String getTcpIpv4ConnectionCnt() {
		return tcpIpv4ConnectionCnt;
	}

	public void setTcpIpv4ConnectionCnt(String tcpIpv4ConnectionCnt) {
		this.tcpIpv4ConnectionCnt = tcpIpv4ConnectionCnt;
	}

	public String getTcpIpv6ConnectionCnt() {
		return tcpIpv6ConnectionCnt;
	}

	public void setTcpIpv6ConnectionCnt(String tcpIpv6ConnectionCnt) {
		this.tcpIpv6ConnectionCnt = tcpIpv6ConnectionCnt;
	}

	public String getTcpIpv4ErrCnt() {
		return tcpIpv4ErrCnt;
	}

	public void setTcpIpv4ErrCnt(String tcpIpv4ErrCnt) {
		this.tcpIpv4ErrCnt = tcpIpv4ErrCnt;
	}

	public String getTcpIpv6ErrCnt() {
		return tcpIpv6ErrCnt;
	}

	public void setTcpIpv6ErrCnt(String tcpIpv6ErrCnt) {
		this.tcpIpv6ErrCnt = tcpIpv6ErrCnt;
	}

	/**
	 * Always null: setId below drops its argument, so instances carry no identity of their own.
	 */
	@Override
	public String getId() {
		return null;
	}

	@Override
	public void setId(String id) {}

	/**
	 * Constant type tag for this model, independent of the counter values.
	 */
	@Override
	public String getConfigType() {
		return "M_ETHERNET_STATISTICS";
	}

	/**
	 * Builds a multi-line block: a header line, one "label : value" line per counter in the order
	 * transmit, receive, TCP, then a closing brace line, every line ending in a space and a
	 * newline. Labels use the accessor names, so bytes_xmit appears as txTotalBytes, and a null
	 * counter prints as the word null, e.g. "rxErrors : null".
	 */
	@Override
	public String toString() {
		// Each append adds one complete line; the 29 counter lines sit between the header and the
		// closing brace.
		StringBuffer buffer = new StringBuffer();
		
		buffer.append("EthernetStatisticsDTO { \n");
		buffer.append("txTotalBytes : " + bytes_xmit + " \n");
		buffer.append("txTotalFrames : " + xmit_ok + " \n");
		buffer.append("txUnicastFrames : " + directed_frames_xmit + " \n");
		buffer.append("txMulticastFrames : " + multicast_frames_xmit + " \n");
		buffer.append("txBroadcastFrames : " + broadcast_frames_xmit + " \n");
		buffer.append("txErrors : " + xmit_error + " \n");
		buffer.append("txDiscards : " + xmit_discards + " \n");
		buffer.append("txQueueLength : " + transimit_queue_length + " \n");
		buffer.append("txUnderrunFrames : " + xmit_underrun + " \n");
		buffer.append("txOneCollisionFrames : " + xmit_one_collision + " \n");
		buffer.append("txMoreCollisionFrames : " + xmit_more_collisions + " \n");
		buffer.append("txMaxCollisionFrames : " + xmit_max_collisions + " \n");
		buffer.append("txLateCollisionFrames : " + xmit_late_collisions + " \n");
		buffer.append("txDefferedFrames : " + xmit_deferred + " \n");

		// Receive lines follow the transmit lines directly, with no separator line between the
		// groups.
		buffer.append("rxTotalBytes : " + bytes_rcv + " \n");
		buffer.append("rxTotalFrames : " + rcv_ok + " \n");
		buffer.append("rxUnicastFrames : " + directed_frames_rcv + " \n");
		buffer.append("rxMulticastFrames : " + multicast_frames_rcv + " \n");
		buffer.append("rxBroadcastFrames : " + broadcast_frames_rcv + " \n");
		buffer.append("rxErrors : " + rcv_error + " \n");
		buffer.append("rxDiscards : " + rcv_discards + " \n");
		buffer.append("rxOverrunFrames : " + rcv_overrun + " \n");
		buffer.append("rxCRCErrorFrames : " + rcv_crc_error + " \n");
		buffer.append("rxAlignmentErrorFrames : " + rcv_error_alignment + " \n");
		buffer.append("rxNoBufferFrames : " + rcv_no_buffer + " \n");
		// The four TCP counts close the list, just before the final brace.
		buffer.append("tcpIpv4ConnectionCnt : " + tcpIpv4ConnectionCnt + " \n");
		buffer.append("tcpIpv6ConnectionCnt : " + tcpIpv6ConnectionCnt + " \n");
		buffer.append("tcpIpv4ErrCnt : " + tcpIpv4ErrCnt + " \n");
		buffer.append("tcpIpv6ErrCnt : " + tcpIpv6ErrCnt + " \n");
		buffer.append("} \n");

		return buffer.toString();
	}


}
